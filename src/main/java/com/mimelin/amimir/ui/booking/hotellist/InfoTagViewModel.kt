/*
 * Exposes one InfoTag to a bound layout as a background color, picked from the tag's style and
 * resolved through Util.getColor with the held context, and as its text. update swaps the tag and
 * calls notifyChange, so both values are read again.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import androidx.databinding.BaseObservable
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.InfoTag
import com.mimelin.amimir.model.availability.InfoTagStyle
import com.mimelin.amimir.util.Util

class InfoTagViewModel (
    private val context: Context,
    private var infoTag: InfoTag
) : BaseObservable() {

    fun getBackgroundColor() : Int {
        val colorId = when (infoTag.style) {
            InfoTagStyle.SUCCESS -> R.color.alpha_light
            InfoTagStyle.INFO -> R.color.gamma_light
            InfoTagStyle.DANGER -> R.color.danger_light
            InfoTagStyle.DEFAULT -> R.color.secondary_light
        }

        return Util.getColor(context, colorId)
    }

    fun getText() : String {
        return infoTag.text
    }

    fun update(infoTag: InfoTag) {
        this.infoTag = infoTag
        notifyChange()
    }
}
