/*
 * An immutable display item that pairs a title and subtitle with a drawable resource icon.
 */
package com.mimelin.amimir.model.main

import androidx.annotation.DrawableRes

data class Advantage(
    val title: String,
    val subtitle: String,
    @DrawableRes val iconRes: Int
)
