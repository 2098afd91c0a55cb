/*
 * Backs one filter option's checkbox view, and every getter reads the current FilterItem each time
 * it is accessed. onClick toggles the selection and asks the FilterInterface to reapply filters.
 * update swaps in a new FilterItem and calls notifyChange so all bindings read the values again.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.Gravity
import androidx.databinding.BaseObservable
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.filter.FilterItem
import com.mimelin.amimir.util.Util

class CheckboxItemViewModel(
        private val context: Context,
        private var filterItem: FilterItem,
        private val filterInterface: FilterInterface
): BaseObservable() {

    /**
     * Stays enabled while the option is selected, even when the item itself is disabled, so a
     * selection can still be undone.
     */
    val enabled: Boolean get() = filterItem.isSelected(context) || filterItem.enabled

    val icon: Drawable? get() = filterItem.id.iconData?.iconRes?.let { Util.getDrawable(context, it) }

    val iconGravity: Int get() = filterItem.id.iconData?.iconGravity ?: Gravity.LEFT

    val strokeColor: Int get() =
        if (filterItem.isSelected(context)) Util.getColor(context, R.color.primary)
        else Util.getColor(context, R.color.secondary_light)

    val title: String get() = filterItem.getName(context) ?: ""

    fun onClick() {
        filterItem.toggleSelected(context)
        filterInterface.applyFilters()
    }

    fun update(filterItem: FilterItem) {
        this.filterItem = filterItem
        notifyChange()
    }

}
