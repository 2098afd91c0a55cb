/*
 * Describes one profile menu row. Its icon and text are resolved again from resource ids through
 * Util on each read, and a click runs the supplied callback.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.graphics.drawable.Drawable

import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

class ViewModelUserProfileOption(private val context: Context, private val iconRes: Int, private val stringRes: Int, private val callback: () -> Unit) {

    val optionIcon: Drawable
        get() = Util.getDrawable(context, iconRes, R.color.text_primary)

    val optionText: String
        get() = Util.getString(context, stringRes)

    fun onClickOption() {
        callback()
    }
}
