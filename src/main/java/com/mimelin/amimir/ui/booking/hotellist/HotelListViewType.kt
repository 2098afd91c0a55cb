package com.mimelin.amimir.ui.booking.hotellist

/**
 * The ordinal is used as the RecyclerView view type in HotelListRecyclerViewAdapter.
 */
enum class HotelListViewType {
    /**
     * ViewModel: @see ItemHotelViewModel
     */
    ITEM_HOTEL,

    /**
     * ViewModel: [ItemSearchingTitleViewModel]
     */
    ITEM_SEARCHING_TITLE,

    /**
     * ViewModel: [ItemShowMapViewModel]
     */
    ITEM_MAP,

    /**
     * No ViewModel
     */
    ITEM_MAP_LOADING,

    /**
     * ViewModel: [ItemNearbyHotelsViewModel]
     */
    ITEM_NEARBY_HOTELS
}
