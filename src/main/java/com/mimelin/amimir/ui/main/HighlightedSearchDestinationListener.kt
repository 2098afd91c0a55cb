/*
 * Receives the highlighted destination that the user picks; it is passed unchanged through both
 * adapters.
 */
package com.mimelin.amimir.ui.main

import com.mimelin.amimir.model.main.HighlightedDestination

interface HighlightedSearchDestinationListener {

    fun onClickHighlightedSearchDestination(highlightedDestination: HighlightedDestination)
}
