/*
 * Builds the advantages list once, at construction, by pairing the advantages_titles and
 * advantages_descriptions string arrays with ICONS_RES by index. Each bind then wraps one entry in
 * a fresh ItemAdvantageViewModel. The list fills only when all three sources have the same length;
 * otherwise it stays empty and getItemCount returns 0. The final row's view model receives isLast
 * = true.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ItemAdvantageBinding
import com.mimelin.amimir.model.main.Advantage
import com.mimelin.amimir.ui.BindableRecyclerViewHolder

class AdvantagesRecyclerViewAdapter(context: Context) : RecyclerView.Adapter<BindableRecyclerViewHolder<ItemAdvantageBinding>>() {

    /**
     * Written only in init and never changed afterwards, so the item count stays fixed for the
     * adapter's lifetime.
     */
    private val advantages : MutableList<Advantage> = mutableListOf()

    init {
        val titles = context.resources.getStringArray(R.array.advantages_titles)
        val descriptions = context.resources.getStringArray(R.array.advantages_descriptions)

        // A length mismatch, e.g. 3 titles but 2 descriptions, skips the whole list instead of
        // reading past the end of an array.
        if(titles.size == descriptions.size && titles.size == ICONS_RES.size){
            for(i in titles.indices){
                val title = titles[i]
                val description = descriptions[i]
                // Holds the drawable resource id of the icon for index i.
                val position = ICONS_RES[i]
                advantages.add(Advantage(title, description, position))
            }
        }
    }

    override fun onBindViewHolder(holder: BindableRecyclerViewHolder<ItemAdvantageBinding>, position: Int) {
        val binding = holder.viewDataBinding
        val context = binding.root.context
        val advantage = advantages[position]
        // True only for the final index, e.g. position 2 when there are 3 advantages.
        val isLast = position == advantages.size-1
        binding.itemAdvantageViewModel = ItemAdvantageViewModel(context, advantage, isLast)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableRecyclerViewHolder<ItemAdvantageBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToParent is false because RecyclerView attaches item views itself.
        val binding: ItemAdvantageBinding =  ItemAdvantageBinding.inflate(layoutInflater, parent, false)
        return BindableRecyclerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return advantages.size
    }

    companion object{
        /**
         * Order must match both string arrays: the icon at index i goes with title i and
         * description i.
         */
        @DrawableRes private val ICONS_RES = intArrayOf(
            R.drawable.ic_confidence_advantage,
            R.drawable.ic_contact_advantage,
            R.drawable.ic_price_advantage
        )
    }

}
