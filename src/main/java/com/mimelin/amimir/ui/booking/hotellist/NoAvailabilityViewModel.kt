/*
 * Reopens the searcher so the user can change the search.
 */
package com.mimelin.amimir.ui.booking.hotellist

class NoAvailabilityViewModel(private val hotelListActivityInterface: HotelListActivityInterface) {

    fun onClickModifySearch() {
        hotelListActivityInterface.showSearcher()
    }
}
