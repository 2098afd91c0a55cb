/*
 * Immutable snapshot of a search's destination, display details, dates and guest distribution;
 * only position is mutable, and it is null by default.
 */
package com.mimelin.amimir.model.search

import com.mimelin.amimir.util.Util
import org.joda.time.LocalDate

data class LastSearch(
        val destinationName: String,
        val destinationParams: List<SearchSuggestParam>?,
        val image: String?,
        val location: String?,
        val stars: Int?,
        val keys: Int?,
        val startDate: LocalDate?,
        val endDate: LocalDate?,
        val distribution: Distribution,
        var position: Int? = null) {

    companion object {

        @JvmStatic
        fun build(search: Search): LastSearch {
            // A null destination name becomes an empty string, and the checkin and checkout
            // strings are converted to LocalDate via Util.parseDate.
            return LastSearch(search.destinationName ?: "",
                    search.destinationParams,
                    search.image,
                    search.location,
                    search.stars,
                    search.keys,
                    Util.parseDate(search.checkinDate),
                    Util.parseDate(search.checkoutDate),
                    search.distribution
            )
        }
    }
}
