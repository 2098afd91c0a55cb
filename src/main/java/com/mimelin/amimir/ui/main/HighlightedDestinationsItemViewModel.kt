/*
 * Exposes a highlighted destination's image and name to the layout, turning null into an empty
 * string. It sets the end margin to 0 for the last item and to R.dimen.m_3 otherwise. onClick
 * sends a click event with the row position to VPTTracker before notifying the listener.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import androidx.databinding.BaseObservable
import com.mimelin.amimir.R
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.util.Util

class HighlightedDestinationsItemViewModel(private val context: Context, private val highlightedDestination: HighlightedDestination, private val isLast: Boolean, private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener, private val position: Int) : BaseObservable() {

    val image : String
        get() {
            return highlightedDestination.image ?: ""
        }

    val name : String
        get() {
            return highlightedDestination.name ?: ""
        }

    val marginEnd : Int
        get() {
            // The last item gets no trailing gap; every other item is followed by the m_3 spacing.
            return if(isLast) 0 else Util.getDimen(context, R.dimen.m_3)
        }

    fun onClick(){
        // Sent before the listener runs, with the same position the adapter used for the view
        // event.
        VPTTracker.sendClickHighlightedDestinationEvent(context, highlightedDestination, position)
        highlightedSearchDestinationListener.onClickHighlightedSearchDestination(highlightedDestination)
    }

}
