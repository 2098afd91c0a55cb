/*
 * Fills a LinearLayout with one inflated option row per string when its binding sets all five
 * attributes. Each row gets its own SelectorBottomSheetOptionViewModel, which carries its index,
 * whether it is the selected one, and the selector type and parent index to pass back on tap.
 */
package com.mimelin.amimir.ui

import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.databinding.BindingAdapter

import com.mimelin.amimir.databinding.SelectorBottomSheetOptionBinding

object SelectorBottomSheetOptionViewModelBindingAdapter {
    @BindingAdapter("selector_interface", "options", "selected", "selector_type", "parent_selected")
    @JvmStatic
    fun populateSelectorBottomSheetOption(
        linearLayout: LinearLayout,
        selectorInterface: SelectorInterface,
        options: List<String>,
        selected: Int,
        selectorType: Int,
        parentSelected: Int?
    ) {
        // Clearing first makes a rebind replace the rows instead of appending duplicates.
        linearLayout.removeAllViews()
        // For example, three options with selected 1 produce rows 0, 1 and 2, and only row 1 is
        // marked selected. A selected value outside 0..2 marks none, and an empty list leaves the
        // layout empty.
        for (i in options.indices) {
            addBottomSheetOption(
                linearLayout,
                selectorInterface,
                options[i],
                selected == i,
                i,
                selectorType,
                parentSelected
            )
        }
    }

    private fun addBottomSheetOption(
        linearLayout: LinearLayout,
        selectorInterface: SelectorInterface,
        option: String,
        selected: Boolean,
        position: Int,
        selectorType: Int,
        parentSelected: Int?
    ) {
        val context = linearLayout.context
        val inflater = LayoutInflater.from(context)
        val lparams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )

        //Populate the view
        val selectorBottomSheetOptionViewModel =
            SelectorBottomSheetOptionViewModel(
                context,
                selectorInterface,
                option,
                selected,
                position,
                selectorType,
                parentSelected
            )
        // The row is inflated with attachToParent false, so addView below attaches it once with
        // MATCH_PARENT width and WRAP_CONTENT height.
        val selectorBottomSheetOptionBinding =
            SelectorBottomSheetOptionBinding.inflate(inflater, linearLayout, false)
        selectorBottomSheetOptionBinding.viewModel = selectorBottomSheetOptionViewModel
        linearLayout.addView(selectorBottomSheetOptionBinding.root, lparams)
    }
}
