/*
 * Fills a container with one inflated checkbox view per FilterItem, reusing existing child views
 * instead of rebuilding them.
 */
package com.mimelin.amimir.ui.booking.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.mimelin.amimir.databinding.FilterItemCheckboxBinding
import com.mimelin.amimir.model.availability.filter.FilterItem

object CheckboxItemViewModelBindingAdapter {

    @JvmStatic
    @BindingAdapter("filter_checkbox_list", "filter_interface")
    fun populateCheckboxItems(container: ViewGroup, filterItems: List<FilterItem>, filterInterface: FilterInterface) {
        val context = container.context
        val inflater = LayoutInflater.from(context)

        val childCount = container.childCount

        // Positive when the container has more children than there are items. For example, 5
        // children and 3 items gives 2, which removes the views at indices 3 and 4.
        val countDiff = childCount - filterItems.size

        if(countDiff > 0) {
            container.removeViews(childCount - countDiff, countDiff)
        }

        for(i in filterItems.indices) {
            val filterItem = filterItems[i]
            val view = container.getChildAt(i)

            if(view != null) {
                // Should recycle
                val viewModel = view.tag as? CheckboxItemViewModel

                if(viewModel != null) {
                    viewModel.update(filterItem)
                }
            } else {
                // Should create
                val binding = FilterItemCheckboxBinding.inflate(inflater, container, false)

                val viewModel = CheckboxItemViewModel(context, filterItem, filterInterface)
                binding.viewModel = viewModel
                binding.executePendingBindings()

                val root = binding.root
                root.tag = viewModel
                container.addView(root)
            }
        }
    }

}
