/*
 * Holds one hotel availability response, parsed from JSON with the Gson instance from
 * NetFunctions, and tells the caller whether to keep observing or to load the next batch.
 */
package com.mimelin.amimir.model.availability

import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.util.net.NetFunctions

data class APIHotelAvailability(
    private val result: String? = null,
    val items: List<Item>? = null,
    val highlightedHotel: Hotel? = null,
    val nearbyHotelsTitle: String? = null,
    val nearbyHotelsSubtitle: String? = null,
    val nearbyHotelsTitleNoAvail: String? = null,
    val nearbyHotelsSubtitleNoAvail: String? = null,
    val hotelOffset: Int? = null,
    val extraUrlParams: List<SearchSuggestParam>? = null
) {
    companion object {
        const val RESULT_WAIT = "wait"
        const val RESULT_FINISH = "finish"
        fun fromJson(json: String): APIHotelAvailability {
            return NetFunctions.getGSON().fromJson(json, APIHotelAvailability::class.java)
        }
    }

    /**
     * True only while the private result equals "wait"; "finish", null or any other value gives
     * false.
     */
    fun shouldDoObserve(): Boolean = result == RESULT_WAIT

    /**
     * A null offset counts as zero, so only a positive offset such as 20 gives true.
     */
    fun shouldDoNextInitialize(): Boolean = (hotelOffset ?: 0) > 0
}
