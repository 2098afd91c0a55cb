/*
 * Adapts a nullable list of highlighted sections for a RecyclerView. Each row inflates a section
 * binding and gets a new section view model built from its section, the shared view pool and the
 * click listener.
 */
package com.mimelin.amimir.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mimelin.amimir.databinding.HighlightedSearchDestinationsSectionBinding
import com.mimelin.amimir.model.main.HighlightedSection
import com.mimelin.amimir.ui.DataBindingViewHolder

class HighlightedDestinationsSectionRecyclerViewAdapter(private val recyclerViewPool: RecyclerView.RecycledViewPool,
                                                        private val highlightedSections: List<HighlightedSection>?,
                                                        private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener)
    : RecyclerView.Adapter<DataBindingViewHolder>() {

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds holders from this binding type.
        val binding = holder.dataBinding as HighlightedSearchDestinationsSectionBinding
        val context = binding.root.context

        binding.viewModel = HighlightedDestinationsSectionViewModel(context,
            recyclerViewPool, highlightedSections?.get(position), highlightedSearchDestinationListener
        )
        // Binds immediately rather than on the next frame, so a recycled row never shows its
        // previous section.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = HighlightedSearchDestinationsSectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list gives zero rows, so onBindViewHolder is not reached in that case.
        return highlightedSections?.size ?: 0
    }
}
