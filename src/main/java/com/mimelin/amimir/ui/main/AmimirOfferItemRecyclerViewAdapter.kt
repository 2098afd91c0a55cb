/*
 * Shows a fixed list of AmimirOffer items, creating a new ItemAmimirOfferViewModel on each bind
 * with the offer, a last-item flag and the shared AmimirOfferInterface. Holders are generic
 * DataBindingViewHolder objects, so onBindViewHolder casts the binding back to
 * ItemAmimirOfferBinding. The cast holds because onCreateViewHolder always inflates that type.
 */
package com.mimelin.amimir.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.databinding.ItemAmimirOfferBinding
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.ui.DataBindingViewHolder

class AmimirOfferItemRecyclerViewAdapter(private val amimirOffers : List<AmimirOffer>, private val amimirOfferInterface: AmimirOfferInterface) : RecyclerView.Adapter<DataBindingViewHolder>() {
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.dataBinding as ItemAmimirOfferBinding
        val context = binding.root.context
        val amimirOffer = amimirOffers[position]
        // True only for the final index, e.g. position 4 of 5 offers.
        val last = position == amimirOffers.size-1
        binding.viewModel = ItemAmimirOfferViewModel(context, amimirOffer, last, amimirOfferInterface)
        // Applies the new view model at once instead of on the next frame, so a recycled row does
        // not briefly show its previous offer.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding : ItemAmimirOfferBinding = ItemAmimirOfferBinding.inflate(layoutInflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return amimirOffers.size
    }
}
