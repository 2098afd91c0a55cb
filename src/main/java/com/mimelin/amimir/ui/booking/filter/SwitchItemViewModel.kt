/*
 * Binds a single on/off filter item to a switch. Toggling stores the new selection and then
 * re-applies all filters.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import android.widget.CompoundButton
import androidx.databinding.BaseObservable

class SwitchItemViewModel(
    private val context: Context,
    dataFiltersItem: DataFiltersItem
) : BaseObservable() {

    /**
     * Only the first item of the group is read or changed.
     */
    private val filterItem = dataFiltersItem.filterItems.first()
    private val filterInterface: FilterInterface = dataFiltersItem.filterInterface

    val checked get() = filterItem.isSelected(context)

    /**
     * A selected switch stays enabled even if the item is disabled, so it can still be turned off.
     */
    val enabled get() = filterItem.isSelected(context) || filterItem.enabled

    val title = dataFiltersItem.title

    /**
     * Each read of this property builds a new listener.
     */
    val onCheckedChangedListener
        get() = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            // Apply the change after the current event has been handled
            buttonView.post {
                // The button's own context is used here, not the one passed to the constructor.
                buttonView.context.let { context ->
                    filterItem.setSelected(context, isChecked)
                    filterInterface.applyFilters()
                }
            }
        }

}
