/*
 * Fills a container with one inflated row per added value, reusing existing child views. Extra
 * children are removed from the end first. Remaining children are updated through the view model
 * kept in their tag, and missing rows are inflated and appended.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.BindingAdapter
import com.mimelin.amimir.databinding.AddedValueBinding
import com.mimelin.amimir.model.availability.AddedValue

object AddedValueViewModelBindingAdapter {

    /**
     * Runs whenever either layout attribute changes. Reused rows keep the type they were created
     * with.
     */
    @JvmStatic
    @BindingAdapter("added_values", "added_values_type")
    fun populateAddedValues(
        container: ViewGroup,
        rawAddedValues: List<AddedValue>?,
        type: String,
    ) {
        val context = container.context
        val layoutInflater = LayoutInflater.from(context)

        // A null list is treated as empty, which removes every existing row.
        val addedValues = rawAddedValues ?: listOf()

        container.run {
            childCount
                .let { count -> count - addedValues.size }
                .let { difference ->
                    if (difference > 0) {
                        // Removes the surplus from the end. For example, 5 children and 3 values
                        // give a difference of 2, so removeViews(3, 2) is called.
                        removeViews(childCount - difference, difference)
                    }
                }
        }

        var i = 0
        addedValues.forEach { addedValue ->
            val currentView: View? = container.getChildAt(i)
            val isLast = i == addedValues.size - 1

            // Reuse depends on the tag holding an AddedValueViewModel. A child with any other tag
            // is left unchanged.
            if (currentView != null) {
                (currentView.tag as? AddedValueViewModel)?.update(
                    addedValue = addedValue,
                    isLast = isLast,
                )
            } else {
                // Inflated without attaching, then added explicitly below so each row lands at the
                // end in list order.
                AddedValueBinding.inflate(layoutInflater, container, false)
                    .let { binding ->
                        val viewModel = AddedValueViewModel(
                            context,
                            addedValue = addedValue,
                            type = type,
                            isLast = isLast,
                        ).also { viewModel ->
                            binding.viewModel = viewModel
                        }

                        binding.root.also {
                            // Storing the view model in the tag lets later calls update this row
                            // instead of rebuilding it.
                            it.tag = viewModel
                        }
                    }
                    .also { view ->
                        container.addView(view)
                    }
            }

            i++
        }

    }

}
