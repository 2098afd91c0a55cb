/*
 * Backs one highlighted section row by exposing its title and subtitle, a horizontal layout
 * manager and an item adapter over the section's destinations. When the section is null, it falls
 * back to empty text and no adapter.
 */
package com.mimelin.amimir.ui.main

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.mimelin.amimir.model.main.HighlightedSection

class HighlightedDestinationsSectionViewModel(private val context: Context,
                                              val recycledViewPool: RecyclerView.RecycledViewPool,
                                              private val highlightedSection: HighlightedSection?,
                                              private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener) : BaseObservable() {

    @Bindable
    fun getAdapter(): HighlightedDestinationsItemRecyclerViewAdapter? {
        highlightedSection?.let {
            return HighlightedDestinationsItemRecyclerViewAdapter(highlightedSection.highlightedDestinations, highlightedSearchDestinationListener)
        }
        return null
    }

    /**
     * Builds a new manager on every call, because a layout manager can be attached to only one
     * RecyclerView.
     */
    fun getLayoutManager() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * A null section and a null subtitle both yield an empty string.
     */
    fun getSubtitle(): String = highlightedSection?.subtitle ?: ""
    fun getTitle(): String = highlightedSection?.title ?: ""
}
