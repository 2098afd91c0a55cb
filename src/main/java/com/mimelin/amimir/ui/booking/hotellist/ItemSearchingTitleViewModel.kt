/*
 * Drives the searching title row from a SearchingItemData snapshot, building a Spannable summary
 * with a bold lead and a progress indicator flag. Callers push new snapshots through update, which
 * notifies data binding only for the properties whose inputs changed.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

class ItemSearchingTitleViewModel(
        val context: Context,
        var data: SearchingItemData
) : BaseObservable() {

    /**
     * The diffs are taken before data is replaced, because afterwards old and new would compare
     * equal and nothing would be notified.
     */
    fun update(data: SearchingItemData) {
        val searchingFlagDiff = this.data.isSearching != data.isSearching
        val hotelQtyDiff = this.data.hotelQty != data.hotelQty || this.data.totalHotelQty != data.totalHotelQty
        this.data = data

        if (searchingFlagDiff) notifyPropertyChanged(BR.progressIndicatorVisibility)
        // The text depends on both the flag and the counts, while the progress indicator depends
        // only on the flag.
        if (searchingFlagDiff || hotelQtyDiff) notifyPropertyChanged(BR.text)
    }

    @Bindable
    fun getProgressIndicatorVisibility() = if (data.isSearching) View.VISIBLE else View.GONE

    @Bindable
    fun getText(): Spannable {
        val isSearching = data.isSearching
        val hotelQty = data.hotelQty
        val totalHotelQty = data.totalHotelQty

        val firstText: String
        val middleText: String
        val lastText: String

        // While searching, hotelQty is shown as a running count. Once the search is done, a
        // non-null totalHotelQty selects n_of_n_available. For example, hotelQty 5 and total 20
        // uses quantity 5 with the arguments 5 and 20; a null total uses n_accommodations instead.
        if (isSearching) {
            firstText = Util.getString(context, R.string.searching_accommodations)
            middleText = " - "
            lastText = "$hotelQty ${Util.getPlural(context, R.plurals.available, hotelQty)}"
        } else {
            if (totalHotelQty != null) {
                firstText = Util.getPlural(context, R.plurals.n_of_n_available, hotelQty, hotelQty, totalHotelQty)
                middleText = " "
                lastText = Util.getString(context, R.string.according_your_preferences)
            } else {
                firstText = Util.getPlural(context, R.plurals.n_accommodations, hotelQty, hotelQty)
                middleText = " "
                lastText = Util.getPlural(context, R.plurals.available, hotelQty)
            }
        }

        val builder = SpannableStringBuilder()
        builder.append(firstText + middleText + lastText)
        // Bold covers only firstText, from index 0 to its length.
        builder.setSpan(StyleSpan(Typeface.BOLD), 0, firstText.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return builder
    }
}
