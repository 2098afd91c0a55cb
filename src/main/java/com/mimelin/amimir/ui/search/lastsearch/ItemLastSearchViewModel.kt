/*
 * Turns one stored last search into display values for a data-bound list card, in one of two looks
 * chosen by isReduced. A reduced card has its own border, rounding, padding and fixed width, while
 * a full-width card rounds only its picture. Plain fields are copied from LastSearch at
 * construction, and every other property is a getter recomputed on each read through Util and the
 * context. A click hands the same LastSearch back through LastSearchesInterface.
 */
package com.mimelin.amimir.ui.search.lastsearch

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup

import androidx.databinding.BaseObservable

import com.mimelin.amimir.R
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.util.Util

import org.joda.time.LocalDate

class ItemLastSearchViewModel(
    private val context: Context,
    private val lastSearch: LastSearch,
    private val isReduced: Boolean = false,
    private val isLast: Boolean = false,
    private val lastSearchesInterface: LastSearchesInterface,
) : BaseObservable() {

    //region Attributes

    val title: String = lastSearch.destinationName
    /**
     * A null image becomes an empty string, so imageVisibility hides the picture and
     * placeholderVisibility shows the placeholder; the two are always opposite.
     */
    val image: String = lastSearch.image.orEmpty()
    /**
     * Missing ratings count as zero, which starsKeysVisibility treats as nothing to show.
     */
    val stars: Int = lastSearch.stars ?: 0
    val keys: Int = lastSearch.keys ?: 0

    //endregion

    //region Methods

    fun onClickLastSearch() {
        lastSearchesInterface.search(lastSearch)
    }

    /**
     * Formats with Joda patterns in the default locale: short weekday, a comma, the unpadded day
     * of month, then the short month name.
     */
    private fun parseDate(date: LocalDate): String =
        date.toString("EEE") + ", " + date.toString("d") + " " + date.toString("MMM")

    //region Properties

    val datesText: String
        get() {
            // If either date is missing, the whole text is empty, because the elvis return leaves
            // the getter early instead of showing half a range.
            val dateStart: String = lastSearch.startDate?.let { parseDate(it) } ?: return ""
            val dateEnd: String = lastSearch.endDate?.let { parseDate(it) } ?: return ""
            return "$dateStart - $dateEnd"
        }

    val distributionText: String
        get() = lastSearch.distribution.getDistributionText(context)

    val imageVisibility: Int
        get() = if (image.isBlank()) View.GONE else View.VISIBLE

    val lastSearchCornerRadius: Int
        get() = if (isReduced) Util.getDimen(context, R.dimen.corner_radius) else 0

    /**
     * Only reduced cards that are not the last get an end gap, which spaces neighbouring cards
     * without leaving a gap after the final one.
     */
    val lastSearchEndMargin: Int
        get() = if (!isReduced || isLast) 0 else Util.getDimen(context, R.dimen.m_3)

    val lastSearchPadding: Int
        get() = if (isReduced) Util.getDimen(context, R.dimen.m_2) else 0

    val lastSearchWidth: Int
        get() = if (isReduced) Util.getDimen(context, R.dimen.last_search_reduced_width) else ViewGroup.LayoutParams.MATCH_PARENT

    val locationText: String?
        get() = lastSearch.location

    val onErrorDrawable: ColorDrawable
        get() = ColorDrawable(Util.getColor(context, R.color.border))

    val pictureCornerRadius: Int
        get() = if (isReduced) 0 else Util.getDimen(context, R.dimen.corner_radius)

    val pictureHeight: Int
        get() = if (isReduced) Util.getDimen(context, R.dimen.last_search_height_card_reduced) else ViewGroup.LayoutParams.MATCH_PARENT

    val placeholderVisibility: Int
        get() = if (image.isBlank()) View.VISIBLE else View.GONE

    val starsKeysVisibility: Int
        get() = if (stars > 0 || keys > 0) View.VISIBLE else View.GONE

    val strokeColor: Int
        get() = if (isReduced) Util.getColor(context, R.color.border) else Util.getColor(context, R.color.transparent)

    val visibilityLocationText: Int
        get() = if (lastSearch.location.isNullOrEmpty()) View.GONE else View.VISIBLE

    //endregion

    //endregion
}
