/*
 * Configures a list of last searches from a type string. LAST_SEARCHES_MAIN gives a horizontal
 * list of reduced cards, and any other value gives a vertical list of full cards. Only
 * LAST_SEARCHES_SEARCH_RESULTS turns on the vertical scrollbar.
 */
package com.mimelin.amimir.ui.search.lastsearch

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.recyclerview.widget.LinearLayoutManager

import com.mimelin.amimir.model.search.LastSearch

import java.util.ArrayList

class LastSearchesViewModel(
    private val context: Context,
    private val lastSearches: ArrayList<LastSearch>,
    private val lastSearchesType: String,
    private val lastSearchesInterface: LastSearchesInterface,
) : BaseObservable() {

    //region Attributes

    companion object {
        /** Last searches in the main screen (have another style) */
        const val LAST_SEARCHES_MAIN = "LAST_SEARCHES_MAIN"

        /** Last searches in the search results screen */
        const val LAST_SEARCHES_SEARCH_RESULTS = "LAST_SEARCHES_SEARCH_RESULTS"
    }

    //endregion

    //region Properties

    val adapter: LastSearchesModuleAdapter
        get() = LastSearchesModuleAdapter(lastSearches, lastSearchesType == LAST_SEARCHES_MAIN, lastSearchesInterface)

    /**
     * Like adapter, this getter builds a new instance on every read, not one kept by the view
     * model.
     */
    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(
            context,
            if (lastSearchesType == LAST_SEARCHES_MAIN) LinearLayoutManager.HORIZONTAL else LinearLayoutManager.VERTICAL,
            false
        )

    val scrollbarVerticalEnabled: Boolean
        get() = lastSearchesType == LAST_SEARCHES_SEARCH_RESULTS

    //endregion
}
