/*
 * Callbacks the destination list uses for row clicks and search state.
 */
package com.mimelin.amimir.ui.search.destination

import com.mimelin.amimir.model.search.SearchSuggestElement

interface DestinationInterface {
    fun onClickDestination(suggestElement : SearchSuggestElement )
    fun isSearchInProgress(): Boolean
}
