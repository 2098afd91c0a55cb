/*
 * Supplies display values for one added-value row. Colour and icon size depend on whether the type
 * is "rating", and spacing depends on the row's position. All values are computed in getters, so
 * one notifyChange refreshes them all.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.view.View
import androidx.databinding.BaseObservable
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.AddedValue
import com.mimelin.amimir.util.Util

class AddedValueViewModel(
    private val context: Context,
    private var addedValue: AddedValue,
    private val type: String,
    private var isLast: Boolean
) : BaseObservable() {

    val name get() = addedValue.name

    val iconUrl get() = addedValue.iconUrl

    val rate: String get() = Util.isIntegerToString(addedValue.rate)

    /**
     * Rating rows use the accent colour and every other type uses the primary text colour.
     */
    val contentColor get() = (if (type == "rating") R.color.additional_gamma else R.color.text_primary).let { id ->
        Util.getColor(context, id)
    }

    /**
     * Rows with a blank rate text hide the rate view entirely.
     */
    val rateVisibility get() = if (rate.isBlank()) View.GONE else View.VISIBLE

    val iconVisibility get() = if (iconUrl.isNullOrBlank()) View.GONE else View.VISIBLE

    val iconSize get() = Util.dpToPx(context, if (type == "rating") 16f else 12f)

    /**
     * Rating rows get no bottom margin. Other rows get 8dp when last and 4dp otherwise.
     */
    val marginBottom get() = if (type == "rating") 0 else
        Util.dpToPx(context, if (isLast) 8f else 4f)

    fun update(addedValue: AddedValue, isLast: Boolean) {
        // An equal value, judged by equals, returns early, so a change in isLast alone is not
        // stored or shown.
        if (addedValue == this.addedValue) return
        this.addedValue = addedValue
        this.isLast = isLast
        notifyChange()
    }

}
