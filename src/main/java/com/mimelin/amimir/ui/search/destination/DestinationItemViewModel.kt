/*
 * Exposes one search suggestion to a data-bound destination row, passing clicks back through
 * DestinationInterface. Visibilities, the placeholder icon and the error color are computed from
 * the element when the binding asks for them.
 */
package com.mimelin.amimir.ui.search.destination

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.View

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable

import com.mimelin.amimir.R
import com.mimelin.amimir.model.search.SearchSuggestElement
import com.mimelin.amimir.util.Util

@StabilityInferred(parameters = 0)
class DestinationItemViewModel (private val context : Context, private val destinationInterface : DestinationInterface, private val searchSuggestElement: SearchSuggestElement) : BaseObservable() {
    val title : String? = searchSuggestElement.name
    val subtitle : String? = searchSuggestElement.description
    /**
     * A null image becomes an empty string, so the visibility checks below treat it as blank.
     */
    val image : String = searchSuggestElement.image.orEmpty()
    /**
     * Missing stars or keys count as 0, which hides the stars and keys area.
     */
    val stars : Int = searchSuggestElement.stars ?: 0
    val keys : Int = searchSuggestElement.keys ?: 0

    fun onClick() {
        destinationInterface.onClickDestination(searchSuggestElement)
    }

    /**
     * Image and placeholder visibilities are always opposite: exactly one of them is shown.
     */
    fun getImageVisibility(): Int {
        return if (image.isBlank()) View.GONE else View.VISIBLE
    }

    fun getPlaceholderVisibility(): Int {
        return if (image.isBlank()) View.VISIBLE else View.GONE
    }

    fun getPlaceholderIcon() : Drawable {
        // Only the type string "TYPE_DESTINATION" gets the marker icon; every other type,
        // including null, gets the hotel icon.
        val drawable = when (searchSuggestElement.getType()) {
            "TYPE_DESTINATION" -> R.drawable.ic_marker_outline
            else -> R.drawable.ic_hotel_tree
        }
        return Util.getDrawable(context, drawable)!!
    }

    fun getStarsKeysVisibility(): Int {
        // The area shows if either count is positive, for example 0 stars with 2 keys.
        return if(stars > 0 || keys > 0) View.VISIBLE else View.GONE
    }

    fun getOnErrorDrawable(): ColorDrawable {
        return ColorDrawable(Util.getColor(context, R.color.border))
    }
}
