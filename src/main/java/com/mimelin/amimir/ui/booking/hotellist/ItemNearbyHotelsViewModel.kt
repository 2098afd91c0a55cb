/*
 * Exposes a nearby-hotels row's fixed texts and modify-button visibility, and sends the button
 * click to the activity's showSearcher.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.view.View

class ItemNearbyHotelsViewModel(
        private val hotelListActivityInterface: HotelListActivityInterface,
        itemNearbyHotelsData: ItemNearbyHotelsData
) {

    val title = itemNearbyHotelsData.title
    val subtitle = itemNearbyHotelsData.subtitle
    val modifyButtonVisibility = if (itemNearbyHotelsData.showModifyButton) View.VISIBLE else View.GONE

    fun onClickModifyButton() {
        hotelListActivityInterface.showSearcher()
    }
}
