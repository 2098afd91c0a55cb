/*
 * Defines the orderings a user can pick for the hotel list. Each ordering has a localized label
 * and sorts a mutable hotel list in place. The context-only apply stores the chosen ordering on
 * the shared HotelAvailability, then sorts its filtered list, so the stored method and the list
 * order change together. When no HotelAvailability exists, nothing changes.
 */
package com.mimelin.amimir.model.availability.sort

import android.content.Context
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.util.Util

enum class SortMethod {
    RECOMMENDED {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_default)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            // A null list, or one with zero or one hotel, has nothing to reorder, so every variant
            // returns early.
            if (hotels == null || hotels.size <= 1) {
                return
            }

            // Highlighted hotels always come first, the rest by priority
            hotels.sortByDescending { if (it.highlighted) Double.MAX_VALUE else it.pri }
        }
    },
    PRICE_ASCENDING {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_price_ascending)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            if (hotels == null || hotels.size <= 1) {
                return
            }

            // A hotel without a current meal plan or price sorts as 0, so it comes first here; for
            // example, prices 120, null and 80 become null, 80, 120.
            hotels.sortBy { it.getCurrentMealPlan(context)?.getPrice() ?: 0f }
        }
    },
    PRICE_DESCENDING {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_price_descending)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            if (hotels == null || hotels.size <= 1) {
                return
            }

            // The same 0 fallback puts hotels that lack a price at the end of the descending
            // order.
            hotels.sortByDescending { it.getCurrentMealPlan(context)?.getPrice() ?: 0f }
        }
    },
    RATING_DESCENDING {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_rating_descending)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            if (hotels == null || hotels.size <= 1) {
                return
            }

            // Kotlin's sortByDescending is stable, so hotels with equal nota keep their previous
            // relative order.
            hotels.sortByDescending { it.nota }
        }
    },
    CATEGORY_DESCENDING {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_category_descending)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            if (hotels == null || hotels.size <= 1) {
                return
            }

            hotels.sortByDescending { it.cat }
        }
    },
    DISTANCE_ASCENDING {
        override fun getName(context: Context): String {
            return Util.getString(context, R.string.sort_distance_ascending)
        }

        override fun apply(context: Context, hotels: MutableList<Hotel>?) {
            if (hotels == null || hotels.size <= 1) {
                return
            }

            hotels.sortBy { it.getDistance() }
        }
    };

    abstract fun getName(context: Context) : String
    abstract fun apply(context: Context, hotels: MutableList<Hotel>?)

    fun apply(context: Context) {
        val hotelAvailability = HotelAvailability.get(context) ?: return

        // The method is stored before sorting, even if the filtered list is null or too short to
        // sort.
        hotelAvailability.sortMethod = this
        apply(context, hotelAvailability.getFilteredHotelList())
    }
}
