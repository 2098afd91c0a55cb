/*
 * Holds a drawable resource id and the gravity used to place it.
 */
package com.mimelin.amimir.model.availability.filter

import androidx.annotation.DrawableRes

data class FilterIconData(

    @DrawableRes val iconRes: Int,
    val iconGravity : Int
)
