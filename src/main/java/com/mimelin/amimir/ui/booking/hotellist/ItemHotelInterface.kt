/*
 * Callbacks a hotel row uses for favourites and clicks, and to query booking and search state.
 */
package com.mimelin.amimir.ui.booking.hotellist

import com.mimelin.amimir.model.availability.Hotel

interface ItemHotelInterface {

    fun saveFavouriteHotel(idHotel: Int)

    fun deleteFavouriteHotel(hotel: Hotel)

    fun isBookingProcess(): Boolean

    fun isSearchFinished(): Boolean

    fun onClickHotel(hotel: Hotel)
}
