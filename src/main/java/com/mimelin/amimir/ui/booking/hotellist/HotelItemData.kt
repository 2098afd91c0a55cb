/*
 * Wraps one hotel as the data of a hotel list item.
 */
package com.mimelin.amimir.ui.booking.hotellist

import com.mimelin.amimir.model.availability.Hotel

data class HotelItemData(
    val hotel: Hotel
)
