/*
 * Holds a hotel search: destination, stay dates, room distribution and display details. It is
 * persisted as JSON under SEARCH_KEY_ followed by a typeId. fetchOrCreateSearch loads that JSON or
 * builds a fresh Search carrying the typeId. Each copyFrom method overwrites fields from another
 * source and then saves. toMap flattens destination params, distribution and the text, start and
 * end values into one map of request parameters, while getSubtitle formats dates and guests for
 * display.
 */
package com.mimelin.amimir.model.search

import android.content.Context
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.service.VPTPreferencesManager
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.NetFunctions

data class Search(private val typeId: String? = null) {

    var destinationName: String? = null
    var destinationParams: List<SearchSuggestParam>? = null
    var checkinDate: String? = null
    var checkoutDate: String? = null
    var distribution = Distribution()
    var image: String? = null
    var stars: Int = 0
    var keys: Int = 0
    var location: String? = null

    /**
     * Recomputed on every read from destinationParams through the buildUrl extension on
     * SearchSuggestParam.
     */
    val destinationParamsUrl: String
        get() = with(SearchSuggestParam) { destinationParams.buildUrl() }

    fun copyFromSearch(context: Context, search: Search) {
        destinationName = search.destinationName
        destinationParams = search.destinationParams
        checkinDate = search.checkinDate
        checkoutDate = search.checkoutDate
        image = search.image
        location = search.location
        stars = search.stars
        keys = search.keys
        // distribution and destinationParams are assigned by reference, so afterwards both
        // searches share the same objects.
        distribution = search.distribution

        this.save(context)
    }

    fun copyFromLastSearch(context: Context, lastSearch: LastSearch) {
        destinationName = lastSearch.destinationName
        destinationParams = lastSearch.destinationParams
        // The LastSearch dates go through Util.parseDate to produce the String form these fields
        // hold.
        checkinDate = Util.parseDate(lastSearch.startDate)
        checkoutDate = Util.parseDate(lastSearch.endDate)
        image = lastSearch.image
        location = lastSearch.location
        // Missing stars or keys in the source default to 0.
        stars = lastSearch.stars ?: 0
        keys = lastSearch.keys ?: 0
        distribution = lastSearch.distribution

        this.save(context)
    }

    fun copyFromAmimirOffer(context: Context, amimirOffer: AmimirOffer) {
        destinationName = amimirOffer.hotelName
        checkinDate = amimirOffer.startDate
        checkoutDate = amimirOffer.endDate
        // Offers carry no distribution, so a new default one replaces the current one.
        distribution = Distribution()
        image = amimirOffer.image
        stars = amimirOffer.stars ?: 0
        keys = amimirOffer.keys ?: 0
        location = amimirOffer.cityName ?: ""
        this.destinationParams = amimirOffer.params

        this.save(context)
    }

    fun getSubtitle(context: Context): String {
        val paxString = distribution.buildSearchString(context)
        val checkin = Util.parseDate(checkinDate)
        val checkout = Util.parseDate(checkoutDate)
        // Missing or unparseable dates become empty strings; 3 May to 7 May yields "3 May - 7 May,
        // " followed by the guest text.
        val checkinString = checkin?.toString("d MMM") ?: ""
        val checkoutString = checkout?.toString("d MMM") ?: ""

        return String.format("%s - %s, %s", checkinString, checkoutString, paxString)
    }

    val title: String
        get() = destinationName ?: ""

    fun toJson(): String? {
        return try {
            val json = NetFunctions.getGSON().toJson(this)
            if (Util.isEmpty(json)) null
            else json
        } catch (e: Exception) {
            null
        }
    }

    fun setHotel(hotel: Hotel, extraUrlParams: List<SearchSuggestParam>?) {
        // Entries keyed highlightHotel are dropped first, then the hotel's params and any extras
        // are appended to what remains; filtering builds a new list, leaving the previous one
        // unchanged.
        val destinationParams: MutableList<SearchSuggestParam> =
            destinationParams?.filter { it.key != HIGHLIGHT_HOTEL_PARAM }?.toMutableList()
                ?: mutableListOf()
        destinationParams += hotel.getParams()
        if (extraUrlParams != null) {
            destinationParams += extraUrlParams
        }
        this.destinationParams = destinationParams
    }

    fun save(context: Context) {
        // Without a non-blank typeId there is no key, so the search is not persisted.
        if (typeId == null || (typeId.isBlank())) return

        val searchJson = toJson()
        // If serialization fails or is empty, the stored entry is removed rather than keeping the
        // previous JSON.
        if (Util.isEmpty(searchJson)) {
            VPTPreferencesManager.remove(context, REPOSITORY_KEY + typeId)
        } else {
            VPTPreferencesManager.putString(context, REPOSITORY_KEY + typeId, searchJson)
        }
    }

    fun toMap(): Map<String, String> {
        val hashMap = with(SearchSuggestParam) { destinationParams.toMap() }.toMutableMap()

        val distributionMap = distribution.toMap()

        // Order matters: distribution entries override same-named destination params, and text,
        // start and end are written last so they take precedence; null values become empty
        // strings.
        hashMap.putAll(distributionMap)

        hashMap[TEXT_PARAM] = destinationName ?: ""
        hashMap[START_PARAM] = checkinDate ?: ""
        hashMap[END_PARAM] = checkoutDate ?: ""

        return hashMap
    }

    companion object {

        @JvmStatic
        fun fetchOrCreateSearch(context: Context, typeId: String): Search {
            val json = VPTPreferencesManager.getString(context, REPOSITORY_KEY + typeId, "")
            return fromJson(json, typeId)
        }

        fun fromJson(json: String?, typeId: String? = null): Search {
            if (Util.isEmpty(json)) {
                return Search(typeId)
            }
            return try {
                // The parsed Search takes typeId from the JSON, not from the argument, which is
                // used only for the fallback instances.
                NetFunctions.getGSON().fromJson(json, Search::class.java)
            } catch (e: Exception) {
                e.printStackTrace()
                Search(typeId)
            }
        }

        /**
         * Joined with typeId to form the per-type preferences key; a typeId of X gives
         * SEARCH_KEY_X.
         */
        const val REPOSITORY_KEY = "SEARCH_KEY_"

        const val SEARCH_PARAMS = "TYPE_SEARCH_PARAMS"
        const val LAST_SEARCH = "TYPE_LAST_SEARCH"

        const val TEXT_PARAM = "text"
        const val START_PARAM = "start"
        const val END_PARAM = "end"

        const val HIGHLIGHT_HOTEL_PARAM = "highlightHotel"
        const val ACCOMMODATION_PARAM = "hotelId"
    }
}
