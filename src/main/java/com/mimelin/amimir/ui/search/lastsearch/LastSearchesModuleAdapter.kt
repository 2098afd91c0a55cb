/*
 * Binds each LastSearch in the list to an item card by building a fresh ItemLastSearchViewModel on
 * every bind and setting it as the binding's viewModel variable. isReduced and the callback pass
 * through unchanged, and only the final position is marked as last.
 */
package com.mimelin.amimir.ui.search.lastsearch

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.mimelin.amimir.BR
import com.mimelin.amimir.databinding.ItemLastSearchBinding
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.ui.DataBindingViewHolder

import java.util.ArrayList

class LastSearchesModuleAdapter(
    private val lastSearches: ArrayList<LastSearch>,
    private val isReduced: Boolean = false,
    private val lastSearchesInterface: LastSearchesInterface,
) : RecyclerView.Adapter<DataBindingViewHolder>() {

    //region Overrides

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val lastSearch = lastSearches[position]
        val binding = holder.dataBinding

        val context = binding.root.context

        // Writes the adapter position into the model, so the LastSearch handed back on click
        // carries its place in the list.
        lastSearch.position = position

        val viewModel = ItemLastSearchViewModel(context, lastSearch, isReduced, position == lastSearches.size - 1, lastSearchesInterface)
        // Binding variable that holds the item view model
        binding.setVariable(BR.viewModel, viewModel)
        // Applies the bindings now instead of on the next frame, so a reused view shows this item
        // at once.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val binding = ItemLastSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int = lastSearches.size

    //endregion
}
