/*
 * Holds one promoted hotel offer parsed by Gson from JSON, with each field read from the
 * snake_case key named in its SerializedName annotation.
 */
package com.mimelin.amimir.model.main

import com.google.gson.annotations.SerializedName
import com.mimelin.amimir.model.search.SearchSuggestParam

/**
 * Every field is nullable, so a key missing from the JSON leaves null, and callers must check each
 * value before use.
 */
data class AmimirOffer(
    @SerializedName("image")
    val image: String?,

    @SerializedName("hotel_name")
    val hotelName: String?,

    @SerializedName("stars")
    val stars: Int?,

    @SerializedName("keys")
    val keys: Int?,

    @SerializedName("params")
    val params: List<SearchSuggestParam>?,

    @SerializedName("city_name")
    val cityName: String?,

    @SerializedName("rating")
    val rating: Float?,

    @SerializedName("reviews_text")
    val reviewsText: String?,

    @SerializedName("dates_nights_text")
    val datesNightsText: String?,

    @SerializedName("price")
    val price: Float?,

    @SerializedName("start_date")
    val startDate: String?,

    @SerializedName("end_date")
    val endDate: String?,

    @SerializedName("is_selection")
    val isSelection: Boolean?
)
