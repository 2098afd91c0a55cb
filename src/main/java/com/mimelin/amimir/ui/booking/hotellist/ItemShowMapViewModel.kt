/*
 * Opens the map view of the hotel list when its row is clicked.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context

import com.mimelin.amimir.ui.booking.map.MapHotelListActivity

class ItemShowMapViewModel(private val context: Context) {

    fun onClick() {
        MapHotelListActivity.start(context)
    }

}
