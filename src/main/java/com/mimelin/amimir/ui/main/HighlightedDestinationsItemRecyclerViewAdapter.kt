/*
 * Lists highlighted destinations and reports each bind to VPTTracker as a view event with the
 * row's position, then attaches a HighlightedDestinationsItemViewModel that handles clicks.
 * Because the event fires inside onBindViewHolder, it is sent on every bind, including when a row
 * scrolls back into view and is bound again.
 */
package com.mimelin.amimir.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.databinding.HighlightedSearchDestinationsItemBinding
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.ui.DataBindingViewHolder

class HighlightedDestinationsItemRecyclerViewAdapter(private val highlightedDestinations : List<HighlightedDestination>, private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener) : RecyclerView.Adapter<DataBindingViewHolder>() {
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.dataBinding as HighlightedSearchDestinationsItemBinding
        val context = binding.root.context
        val highlightedDestination = highlightedDestinations[position]
        // Marks only the final index, which the item view model uses to drop its end margin.
        val last = position == highlightedDestinations.size-1

        // The adapter position passed here is the same value the view model later sends with its
        // click event.
        VPTTracker.sendViewHighlightedDestinationEvent(context, highlightedDestination, position)

        val viewModel = HighlightedDestinationsItemViewModel(context, highlightedDestination, last, highlightedSearchDestinationListener, position)
        binding.viewModel = viewModel
        // Applies the bindings now so a recycled row shows the new destination right away.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : HighlightedSearchDestinationsItemBinding = HighlightedSearchDestinationsItemBinding.inflate(layoutInflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return highlightedDestinations.size
    }
}
