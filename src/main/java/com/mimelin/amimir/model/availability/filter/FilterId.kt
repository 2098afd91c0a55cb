/*
 * Enumerates every filter the availability screen can offer, each entry supplying its own label,
 * its FilterType group and an optional icon. Labels are built on demand from a Context, so
 * resource-based text follows the current locale, while the price amounts and star digits are
 * fixed in code. FilterItem.getName prefers an item's own non-blank name and only then falls back
 * to getName here. FilterItem.getFilterItems sorts items by the position of their id in entries,
 * so the declaration order below is also the order in which items come out of that set. For
 * entries returning null from both getName and iconData, only a name given to FilterItem can
 * supply a label.
 */
package com.mimelin.amimir.model.availability.filter

import android.content.Context
import android.view.Gravity
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

enum class FilterId {
    /**
     * Price bands get their label from Util.getString with a resource id plus the bound text as
     * extra arguments. The euro amounts are literal strings, not formatted for the locale. This
     * lowest band uses filter_less with a single upper bound.
     */
    PRICE_0_25 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_less, "25 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    /**
     * Middle bands pass the lower bound, then the upper bound, to filter_from_to. For example,
     * PRICE_25_50 passes "25 €" and "50 €". Adjacent bands repeat their shared boundary in both
     * labels.
     */
    PRICE_25_50 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "25 €", "50 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    PRICE_50_100 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "50 €", "100 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    PRICE_100_150 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "100 €", "150 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    PRICE_150_200 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "150 €", "200 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    PRICE_200_250 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "200 €", "250 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    /**
     * Band widths change along the list: 25 € steps up to 250 €, then 100 € for this band, then
     * 150 € for the next one.
     */
    PRICE_250_350 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "250 €", "350 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    PRICE_350_500 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_from_to, "350 €", "500 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },
    /**
     * Open-ended top band: filter_more receives only the lower bound "500 €".
     */
    PRICE_500 {
        override fun getName(context: Context): String? = Util.getString(context, R.string.filter_more, "500 €")
        override val type: FilterType
            get() = FilterType.PRICE
        override val iconData: FilterIconData?
            get() = null
    },

    /**
     * Star categories use a bare digit as their label instead of a string resource, so the digit
     * is never translated. Each pairs it with ic_star at Gravity.LEFT.
     */
    CATEGORY_1_STAR {
        override fun getName(context: Context): String? = "1"
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() {
                return FilterIconData(
                    R.drawable.ic_star,
                    Gravity.LEFT
                )
            }
    },
    CATEGORY_2_STAR {
        override fun getName(context: Context): String? = "2"
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() {
                return FilterIconData(
                    R.drawable.ic_star,
                    Gravity.LEFT
                )
            }
    },
    CATEGORY_3_STAR {
        override fun getName(context: Context): String? = "3"
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() {
                return FilterIconData(
                    R.drawable.ic_star,
                    Gravity.LEFT
                )
            }
    },
    CATEGORY_4_STAR {
        override fun getName(context: Context): String? = "4"
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() {
                return FilterIconData(
                    R.drawable.ic_star,
                    Gravity.LEFT
                )
            }
    },
    CATEGORY_5_STAR {
        override fun getName(context: Context): String? = "5"
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() {
                return FilterIconData(
                    R.drawable.ic_star,
                    Gravity.LEFT
                )
            }
    },
    /**
     * Non-star categories use a localized resource label and have no icon.
     */
    CATEGORY_APARTMENT {
        override fun getName(context: Context): String?= Util.getString(context, R.string.category_apartments)
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() = null
    },
    CATEGORY_OTHER {
        override fun getName(context: Context): String?= Util.getString(context, R.string.category_other)
        override val type: FilterType
            get() = FilterType.CATEGORY
        override val iconData: FilterIconData?
            get() = null
    },

    /**
     * Ratings are declared best first, and since item order follows entries, sorted sets list them
     * in this order.
     */
    RATING_EXCELLENT {
        override fun getName(context: Context): String?= Util.getString(context, R.string.rating_excellent)
        override val type: FilterType
            get() = FilterType.RATING
        override val iconData: FilterIconData?
            get() = null
    },
    RATING_VERY_GOOD {
        override fun getName(context: Context): String?= Util.getString(context, R.string.rating_very_good)
        override val type: FilterType
            get() = FilterType.RATING
        override val iconData: FilterIconData?
            get() = null
    },
    RATING_GOOD {
        override fun getName(context: Context): String?= Util.getString(context, R.string.rating_good)
        override val type: FilterType
            get() = FilterType.RATING
        override val iconData: FilterIconData?
            get() = null
    },
    RATING_AVERAGE {
        override fun getName(context: Context): String?= Util.getString(context, R.string.rating_average)
        override val type: FilterType
            get() = FilterType.RATING
        override val iconData: FilterIconData?
            get() = null
    },

    /**
     * Meal plans have no text label and are represented only by their drawable, centered
     * horizontally. For these entries, FilterItem.getName returns null unless the item was created
     * with a non-blank name.
     */
    MEAL_PLAN_SA {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.MEAL_PLAN
        override val iconData: FilterIconData?
            get() = FilterIconData(
                R.drawable.sa,
                Gravity.CENTER_HORIZONTAL
            )
    },
    MEAL_PLAN_AD {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.MEAL_PLAN
        override val iconData: FilterIconData?
            get() = FilterIconData(
                R.drawable.ad,
                Gravity.CENTER_HORIZONTAL
            )
    },
    MEAL_PLAN_MP {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.MEAL_PLAN
        override val iconData: FilterIconData?
            get() = FilterIconData(
                R.drawable.mp,
                Gravity.CENTER_HORIZONTAL
            )
    },
    MEAL_PLAN_PC {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.MEAL_PLAN
        override val iconData: FilterIconData?
            get() = FilterIconData(
                R.drawable.pc,
                Gravity.CENTER_HORIZONTAL
            )
    },
    MEAL_PLAN_TI {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.MEAL_PLAN
        override val iconData: FilterIconData?
            get() = FilterIconData(
                R.drawable.ti,
                Gravity.CENTER_HORIZONTAL
            )
    },

    /**
     * This is the only entry of its FilterType, and the enum gives it neither label nor icon.
     */
    FREE_CANCELLATION {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.FREE_CANCELLATION
        override val iconData: FilterIconData?
            get() = null
    },

    /**
     * This is also alone in its FilterType. Any visible text must come from the FilterItem name,
     * since both enum values are null.
     */
    DISTANCE_TO_CENTER {
        override fun getName(context: Context): String? = null
        override val type: FilterType
            get() = FilterType.DISTANCE_TO_CENTER
        override val iconData: FilterIconData?
            get() = null
    },

    /**
     * The semicolon ends the entry list so the abstract members can follow. Every entry above has
     * to override all three members or the enum will not compile.
     */
    ;

    /**
     * Takes a Context because most labels are resource lookups. Null means the enum has no label
     * of its own for the entry.
     */
    abstract fun getName(context: Context): String?
    abstract val type : FilterType
    /**
     * Null when the entry has no icon. Otherwise the gravity is an android.view.Gravity constant:
     * LEFT for the star categories and CENTER_HORIZONTAL for the meal plans.
     */
    abstract val iconData: FilterIconData?
}
