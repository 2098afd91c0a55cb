/*
 * Describes a search suggestion that Gson deserializes from JSON keys such as star, key and
 * params, with every field nullable. getType classifies the suggestion as an accommodation when
 * any param has the hotelId key, and as a destination otherwise.
 */
package com.mimelin.amimir.model.search

import com.google.gson.annotations.SerializedName

class SearchSuggestElement(
    @field:SerializedName("id") val id: Int?,
    @field:SerializedName("name") val name: String?,
    @field:SerializedName("description") val description: String?,
    @field:SerializedName("location") val location: String?,
    @field:SerializedName("image") val image: String?,
    @field:SerializedName("star") val stars: Int?,
    @field:SerializedName("key") val keys: Int?,
    @field:SerializedName("params") val params: List<SearchSuggestParam>?
) {

    fun getType(): String {
        val hasHotelParam = params?.any { param ->
            param.key == Search.ACCOMMODATION_PARAM
        }

        // hasHotelParam is null when params is null, and it then falls to the destination branch
        // just as false does.
        return when (hasHotelParam) {
            true -> TYPE_ACCOMMODATION
            else -> TYPE_DESTINATION
        }
    }

    companion object {
        const val TYPE_ACCOMMODATION = "TYPE_ACCOMMODATION"
        const val TYPE_DESTINATION = "TYPE_DESTINATION"
    }

}
