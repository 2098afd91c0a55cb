/*
 * Shows image banners, building an ItemImageBannerViewModel for each bound row that gets the
 * banner and five callbacks for scrolling up and down, searching, the newsletter module and
 * dialogs. The banner list may be null. In that case getItemCount reports 0, so no row is ever
 * bound and the null-safe get is only reached when a list exists.
 */
package com.mimelin.amimir.ui.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.databinding.ItemImageBannerBinding
import com.mimelin.amimir.model.main.Banner
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.DataBindingViewHolder

class BannersAdapter(private val banners: List<Banner>?,
                     private val scrollToTopInterface: ScrollToTopInterface,
                     private val scrollToBottomInterface: ScrollToBottomInterface,
                     private val searcherInterface: SearcherInterface,
                     private val newsletterModuleInterface: NewsletterModuleInterface,
                     private val amimirDialogInterface: AmimirDialogInterface) : RecyclerView.Adapter<DataBindingViewHolder>() {
    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val context = holder.dataBinding.root.context
        val binding = holder.dataBinding as ItemImageBannerBinding
        // A new view model is made on every bind, so it must not be relied on to keep state across
        // recycling.
        binding.viewModel = ItemImageBannerViewModel(context, banners?.get(position), scrollToTopInterface, scrollToBottomInterface, searcherInterface, newsletterModuleInterface, amimirDialogInterface)
        // Pushes the new values into the views immediately so a recycled holder does not flash the
        // previous banner.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding: ItemImageBannerBinding = ItemImageBannerBinding.inflate(layoutInflater, parent, false)
        return DataBindingViewHolder(binding)
    }

    override fun getItemCount(): Int {
        // A null list counts as empty, which stops onBindViewHolder from being called.
        return banners?.size ?: 0
    }
}
