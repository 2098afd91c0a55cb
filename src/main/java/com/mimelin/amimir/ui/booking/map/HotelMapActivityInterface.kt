/*
 * Item-hotel callbacks for the map screen, plus a request to show the searcher.
 */
package com.mimelin.amimir.ui.booking.map

import com.mimelin.amimir.ui.booking.hotellist.ItemHotelInterface

interface HotelMapActivityInterface: ItemHotelInterface {
    fun showSearcher()
}
