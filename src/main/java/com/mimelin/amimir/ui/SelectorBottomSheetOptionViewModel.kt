/*
 * Backs one option row of a selector bottom sheet. It supplies the label and a radio icon chosen
 * by isSelected, and forwards taps to SelectorInterface.
 */
package com.mimelin.amimir.ui

import android.content.Context
import android.graphics.drawable.Drawable

import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

class SelectorBottomSheetOptionViewModel(
    private val context: Context,
    private val selectorInterface: SelectorInterface,
    private val option: String,
    private val isSelected: Boolean,
    private val position: Int,
    private val selectorType: Int,
    private val parentSelected: Int?
) {
    val selectorOptionText: String
        get() = option

    val selectorOptionIcon: Drawable
        get() = Util.getDrawable(
            context,
            if (isSelected) R.drawable.ic_radio_button_selected else R.drawable.ic_radio_button
        )!!

    /**
     * Taps on the already selected option are ignored, so selectItem fires only when the selection
     * would change.
     */
    fun onclickSelectorOption() {
        if (isSelected) {
            return
        }
        selectorInterface.selectItem(selectorType, position, parentSelected)
    }
}
