/*
 * Callback the last-search cards use to start a search for the tapped entry.
 */
package com.mimelin.amimir.ui.search.lastsearch

import com.mimelin.amimir.model.search.LastSearch

interface LastSearchesInterface {

    fun search(lastSearch: LastSearch)
}
