/*
 * Holds one hotel parsed from JSON, where the Gson annotations accept alternate keys, together
 * with its list of meal plans. update and delete merge another Hotel's plans into this one by id
 * and set updated. getCurrentMealPlan picks a plan that matches the meal-plan filters held by
 * HotelAvailability. appliesFilter checks distance filters through getDistance, which prefers the
 * walking distance.
 */
package com.mimelin.amimir.model.availability

import android.content.Context

import com.google.gson.annotations.SerializedName
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.filter.FilterId
import com.mimelin.amimir.model.availability.filter.FilterItem
import com.mimelin.amimir.model.availability.filter.FilterType
import com.mimelin.amimir.model.search.SearchSuggestParam
import com.mimelin.amimir.util.Util

data class Hotel(
    val cat: Float?,
    @SerializedName(value = "city", alternate = ["address"])
    val city: String?,
    val dir: String?,
    @SerializedName(value = "distanceText", alternate = ["distance_text"])
    val distanceText: String?,
    @SerializedName("distance_type")
    val distanceType: String?,
    val distanceToCitySearch: Float?,
    val distanceD: Float?,
    val distanceWalking: Float?,
    @SerializedName(value = "externalRating", alternate = ["external_rating"])
    val externalRating: Boolean?,
    val id: Int?,
    @SerializedName(value = "img", alternate = ["image_path"])
    val img: String?,
    val isAmimirSelection: Boolean?,
    val keys: Int?,
    val lat: Double?,
    val lon: Double?,
    @SerializedName(value = "nam", alternate = ["name"])
    val nam: String?,
    @SerializedName(value = "nota", alternate = ["rate"])
    val nota: Float?,
    @SerializedName(value = "nval", alternate = ["num_ratings"])
    val nval: Int?,
    var pri: Double?,
    var reg: List<Reg>?,
    val stars: Int?,
    var fav: Boolean?,
    val distancePoI: Float?,
    val hotelAddedValues: List<AddedValue>?,
    val surveyHotelAddedValues: List<AddedValue>?,
    val distancePoIText: String?
) {
    /**
     * Set to true by update and delete; nothing in this class sets it back to false.
     */
    var updated = false

    var highlighted = false

    fun hasMealPlans() = reg.isNullOrEmpty().not()

    fun getCurrentMealPlan(context: Context): Reg? {
        // With no availability or no selection the map is empty, so the first plan is returned.
        val filters = HotelAvailability.get(context)?.selectedMealPlanFilters ?: mapOf<FilterType, List<Pair<FilterId, Float>>>()
        return if (filters.isEmpty()) reg?.firstOrNull() else {
            // A plan is kept only if, for every filter type, at least one selected id applies to
            // it. An empty selection list for any type rejects every plan, so the result is null.
            reg?.filter { reg ->
                filters.all { (_, selected) ->
                    selected.isNotEmpty()
                            && selected.any { reg.appliesFilter(it.first) }
                }
            }?.firstOrNull()
        }
    }

    fun sortMealPlans() {
        reg = reg?.sortedBy { it.getPrice() }
    }

    fun update(newHotel: Hotel) {
        // Incoming plans replace existing plans with the same id, and new ids are appended. For
        // example, old ids [1,2] and new ids [2,3] give [1,2,3], where 2 and 3 are the new plans.
        // A null reg stays null.
        val newReg = newHotel.reg?.groupBy { it.id } ?: mapOf<Int, List<Reg>?>()
        reg = reg?.filter { it.id !in newReg.keys }
        newReg.values.forEach { reg = reg?.plus(it!!) }
        updated = true
    }

    fun delete(newHotel: Hotel) {
        // Only the ids are compared, so every existing plan whose id appears in newHotel.reg is
        // removed.
        val newReg = newHotel.reg?.map { it.id } ?: emptyList()
        reg = reg?.filter { it.id !in newReg }
        updated = true
    }

    fun getNumberReviewsText(context: Context): String {
        // Externally rated hotels with a positive score show no count. Otherwise the count appears
        // only when there is more than one rating.
        return if (nota != null && nota > 0 && externalRating == true) return ""
        else if (nota != null && nota > 0 && nval != null && nval > 1) Util.getString(context, R.string.num_of_ratings, nval)
        else ""
    }

    fun getParams(): List<SearchSuggestParam> = listOf(SearchSuggestParam("hotelId", id.toString()))

    // Walking distance is used only when it is under 1000
    fun getDistance(): Float? {
        return if (distanceWalking != null && distanceWalking < 1_000) distanceWalking else distanceD
    }

    fun getSurveyAddedValue(): AddedValue? = surveyHotelAddedValues?.firstOrNull()

    fun isNearby(): Boolean = distanceToCitySearch != null && distanceToCitySearch > 0

    fun appliesFilter(filterId: FilterId, value: Float?): Boolean {
        if (filterId.type == FilterType.DISTANCE_TO_CENTER) {
            // A null value means no limit, so this returns true. A hotel with no distance fails
            // the check. For example, with distanceWalking 1500, distanceD 1200 and value 1000,
            // the result is false.
            return value?.let { distance -> getDistance()?.let { it <= distance } ?: false } ?: true
        } else {
            // Other filter types match only if the items built from this single hotel include
            // filterId.
            return FilterItem.getFilterItems(listOf(this)).any { it.id == filterId }
        }
    }

}
