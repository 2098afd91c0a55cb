/*
 * Implements the info_tags binding attribute so the LinearLayout ends with one child per tag, in
 * list order. Extra children are first removed from the end, existing children are refreshed
 * through the InfoTagViewModel kept in their view tag, and missing ones are inflated and appended
 * with a new view model.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.BindingAdapter
import com.mimelin.amimir.databinding.InfoTagBinding
import com.mimelin.amimir.model.availability.InfoTag

/**
 * Fills a LinearLayout with info tag views, reusing the views already present.
 */
object InfoTagViewModelBindingAdapter {

    @JvmStatic
    @BindingAdapter("info_tags")
    fun populateInfoTags(container: LinearLayout, rawInfoTags: List<InfoTag>?) {
        // A null list is treated as empty, so every child is removed.
        val infoTags = rawInfoTags.orEmpty()
        val context = container.context
        val layoutInflater = LayoutInflater.from(context)

        // we must clear first all the infoTags that are not needed anymore
        val differenceSize = container.childCount - infoTags.size
        // Example: 5 children and 3 tags give a difference of 2, removing the views at indexes 3
        // and 4.
        if (differenceSize > 0) {
            container.removeViews(container.childCount - differenceSize, differenceSize)
        }

        infoTags.forEachIndexed { index, infoTag ->
            val view = container.getChildAt(index)
            if (view != null) {
                // A child whose tag is not an InfoTagViewModel is left showing its old content.
                val viewModel = view.tag as? InfoTagViewModel
                viewModel?.update(infoTag)
            }
            else {
                val binding = InfoTagBinding.inflate(layoutInflater, container, false)
                val bindingViewModel = InfoTagViewModel(
                    context = context,
                    infoTag = infoTag
                )

                binding.viewModel = bindingViewModel
                binding.root.apply {
                    // Storing the view model in the tag is what lets later calls update this view
                    // instead of inflating a new one.
                    tag = bindingViewModel
                    container.addView(this)
                }
            }
        }
    }
}
