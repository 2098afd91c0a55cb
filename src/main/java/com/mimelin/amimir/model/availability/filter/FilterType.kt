/*
 * Builds the filter options offered for a list of hotels, with one strategy per enum constant.
 * Each constant's addFilterItems walks the hotels, or for PRICE, MEAL_PLAN and FREE_CANCELLATION
 * each hotel's reg list, and adds FilterItem entries to the caller's SortedSet, whose own ordering
 * decides which repeated entries collapse. getMealPlanFilterIds maps a single Reg to the ids it
 * matches, and the Reg-based constants reuse it inside addFilterItems. getTitle resolves the group
 * heading from string resources.
 */
package com.mimelin.amimir.model.availability.filter

import android.content.Context

import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.Reg
import com.mimelin.amimir.util.Util

import java.util.SortedSet

enum class FilterType {
    CATEGORY {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            for (hotel in hotels) {
                filterItems.add(FilterItem(getCategoryFilterId(hotel)))
            }
        }

        override fun getTitle(context: Context): String = Util.getString(context, R.string.filter_category)

        override fun getMealPlanFilterIds(mealPlan: Reg) = null

        private fun getCategoryFilterId(hotel: Hotel): FilterId {
            // Missing stars or keys count as 0. Stars are checked before keys, so stars 3 with
            // keys 2 gives CATEGORY_3_STAR, while stars 0 or 6 with keys 0 falls through to
            // CATEGORY_OTHER.
            val stars = hotel.stars ?: 0
            val keys = hotel.keys ?: 0

            return when {
                stars == 1 -> FilterId.CATEGORY_1_STAR
                stars == 2 -> FilterId.CATEGORY_2_STAR
                stars == 3 -> FilterId.CATEGORY_3_STAR
                stars == 4 -> FilterId.CATEGORY_4_STAR
                stars == 5 -> FilterId.CATEGORY_5_STAR
                keys > 0 -> FilterId.CATEGORY_APARTMENT
                else -> FilterId.CATEGORY_OTHER
            }
        }
    },
    RATING {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            for (hotel in hotels) {
                // A null result (rating below 6.0 or no nota) skips the hotel, so low-rated hotels
                // add no rating item.
                val rating = getRatingFilterId(hotel) ?: continue
                filterItems.add(FilterItem(rating))
            }
        }
        override fun getTitle(context: Context): String = Util.getString(context, R.string.rating)
        override fun getMealPlanFilterIds(mealPlan: Reg) = null

        private fun getRatingFilterId(hotel: Hotel): FilterId? {
            val rating = hotel.nota ?: 0.0f

            // Branches are tested top-down, so 8.5 stops at RATING_VERY_GOOD before reaching the
            // 7.0 test; a missing nota becomes 0.0 and yields null.
            return when {
                rating >= 9.0f -> FilterId.RATING_EXCELLENT
                rating >= 8.0f -> FilterId.RATING_VERY_GOOD
                rating >= 7.0f -> FilterId.RATING_GOOD
                rating >= 6.0f -> FilterId.RATING_AVERAGE
                else -> null
            }
        }
    },
    DISTANCE_TO_CENTER {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            // min starts at the largest float and max at Float.MIN_VALUE, the smallest positive
            // float; each non-null distance narrows them.
            var min = Float.MAX_VALUE
            var max = Float.MIN_VALUE

            for (hotel in hotels) {
                hotel.getDistance()?.let { distance ->
                    if (distance > max) max = distance
                    if (distance < min) min = distance
                }
            }

            // Returns without adding anything when no hotel reported a distance, because both
            // bounds are still at their start values.
            if (min == Float.MAX_VALUE || max == Float.MIN_VALUE) return
            // Also returns when every distance is equal, e.g. a single hotel at 2.0 leaves min and
            // max both 2.0, so no range item is added.
            if (max <= min) return

            // The constructor receives max before min.
            filterItems.add(FilterItemRanged(FilterId.DISTANCE_TO_CENTER, max, min))
        }

        override fun getTitle(context: Context): String = Util.getString(context, R.string.distance_to_centre_title)
        override fun getMealPlanFilterIds(mealPlan: Reg) = null
    },
    PRICE {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            for (hotel in hotels) {
                // A hotel whose reg is null contributes nothing. The same per-Reg loop is repeated
                // in MEAL_PLAN and FREE_CANCELLATION.
                val regList = hotel.reg ?: emptyList()
                regList.forEach { reg ->
                    getMealPlanFilterIds(reg)?.forEach { mpFilterId ->
                        filterItems.add(FilterItem(mpFilterId))
                    }
                }
            }
        }

        override fun getTitle(context: Context): String = Util.getString(context, R.string.price_per_night)

        // Each bucket includes its lower bound and excludes its upper bound: 25.0 gives
        // PRICE_25_50, 499.99 gives PRICE_350_500 and 500.0 gives PRICE_500. A null pvpPerNight
        // returns an empty set.
        override fun getMealPlanFilterIds(mealPlan: Reg): Set<FilterId> {
            val filters = mutableSetOf<FilterId>()
            mealPlan.pvpPerNight?.let { pvpPerNight ->
                when {
                    pvpPerNight < 25f -> filters.add(FilterId.PRICE_0_25)
                    pvpPerNight < 50f -> filters.add(FilterId.PRICE_25_50)
                    pvpPerNight < 100f -> filters.add(FilterId.PRICE_50_100)
                    pvpPerNight < 150f -> filters.add(FilterId.PRICE_100_150)
                    pvpPerNight < 200f -> filters.add(FilterId.PRICE_150_200)
                    pvpPerNight < 250f -> filters.add(FilterId.PRICE_200_250)
                    pvpPerNight < 350f -> filters.add(FilterId.PRICE_250_350)
                    pvpPerNight < 500f -> filters.add(FilterId.PRICE_350_500)
                    pvpPerNight >= 500f -> filters.add(FilterId.PRICE_500)
                    else -> { /* NaN: no price range */ }
                }
            }
            return filters
        }
    },
    MEAL_PLAN {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            for (hotel in hotels) {
                val regList = hotel.reg ?: emptyList()
                regList.forEach { reg ->
                    getMealPlanFilterIds(reg)?.forEach { mpFilterId ->
                        filterItems.add(FilterItem(mpFilterId, reg.name))
                    }
                }
            }
        }

        override fun getTitle(context: Context): String = Util.getString(context, R.string.meal_plan_filter_title)

        override fun getMealPlanFilterIds(mealPlan: Reg): Set<FilterId> {
            val filters = mutableSetOf<FilterId>()

            // Only ids 1 to 5 map to a filter; any other id, or a null id, returns an empty set.
            when (mealPlan.id) {
                1 -> filters.add(FilterId.MEAL_PLAN_SA)
                2 -> filters.add(FilterId.MEAL_PLAN_AD)
                3 -> filters.add(FilterId.MEAL_PLAN_MP)
                4 -> filters.add(FilterId.MEAL_PLAN_PC)
                5 -> filters.add(FilterId.MEAL_PLAN_TI)
                else -> {}
            }

            return filters
        }
    },
    FREE_CANCELLATION {
        override fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>) {
            for (hotel in hotels) {
                val regList = hotel.reg ?: emptyList()
                regList.forEach { reg ->
                    getMealPlanFilterIds(reg)?.forEach { mpFilterId ->
                        filterItems.add(FilterItem(mpFilterId))
                    }
                }
            }
        }

        override fun getTitle(context: Context): String = Util.getString(context, R.string.free_cancellation_filter_title)

        override fun getMealPlanFilterIds(mealPlan: Reg): Set<FilterId> {
            val filters = mutableSetOf<FilterId>()

            // A null, empty or whitespace-only text adds nothing, so only Regs with visible
            // cancellation text count.
            mealPlan.freeCancellationText?.let { text ->
                if (text.isNotBlank()) {
                    filters.add(FilterId.FREE_CANCELLATION)
                }
            }

            return filters
        }
    };

    abstract fun addFilterItems(filterItems: SortedSet<FilterItem>, hotels: List<Hotel>)
    abstract fun getTitle(context: Context): String
    /**
     * A null return means the constant does not classify individual Regs, while an empty set means
     * the Reg matched no filter.
     */
    abstract fun getMealPlanFilterIds(mealPlan: Reg): Set<FilterId>?
}
