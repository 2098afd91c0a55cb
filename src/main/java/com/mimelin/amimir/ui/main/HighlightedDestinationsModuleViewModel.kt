/*
 * Holds the data for the highlighted destinations module and exposes an outer adapter over its
 * valid sections through data binding. Setting new data calls notifyChange, so the bound view
 * rereads getAdapter and gets a freshly built adapter. A null value yields no adapter.
 */
package com.mimelin.amimir.ui.main

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.RecyclerView

import com.mimelin.amimir.model.main.HighlightedDestinationsData

class HighlightedDestinationsModuleViewModel(private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener) : BaseObservable() {

    private var highlightedDestinationsData: HighlightedDestinationsData? = null
    /**
     * Handed down to every section view model, so the nested destination lists can share and reuse
     * their views.
     */
    val recycledViewPool = RecyclerView.RecycledViewPool()

    fun setHighlightedDestinationsData(highlightedDestinationsData: HighlightedDestinationsData?) {
        this.highlightedDestinationsData =  highlightedDestinationsData
        notifyChange()
    }

    @Bindable
    fun getAdapter(): HighlightedDestinationsSectionRecyclerViewAdapter? {
        highlightedDestinationsData?.let {
            return HighlightedDestinationsSectionRecyclerViewAdapter(recycledViewPool, highlightedDestinationsData?.validSections, highlightedSearchDestinationListener)
        }
        return null
    }
}
