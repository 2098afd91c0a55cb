/*
 * Turns a HotelAvailability's filters into RecyclerView rows, one per filter type, each shown as a
 * checkbox list, a slider or a switch. update groups the filters, diffs the new rows against the
 * old ones and dispatches the changes. onCreateViewHolder inflates the layout that matches the
 * ordinal from getItemViewType. onBindViewHolder then builds a fresh view model for the row and
 * binds it through the generated viewModel variable.
 */
package com.mimelin.amimir.ui.booking.filter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.BaseObservable
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.BR
import com.mimelin.amimir.databinding.FilterItemCheckboxListBinding
import com.mimelin.amimir.databinding.FilterItemSliderBinding
import com.mimelin.amimir.databinding.FilterItemSwitchBinding
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.availability.filter.FilterItem
import com.mimelin.amimir.model.availability.filter.FilterType
import com.mimelin.amimir.ui.DataBindingViewHolder

class FiltersAdapter(
        private val filterInterface: FilterInterface
) : RecyclerView.Adapter<DataBindingViewHolder>() {

    /**
     * Rows in display order: the pair's first value chooses the layout and view model, and the
     * second supplies the data. The list is replaced only inside update.
     */
    private val items: MutableList<Pair<FilterViewType, DataFiltersItem>> = mutableListOf()

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val binding = holder.dataBinding
        val view = binding.root
        val context = view.context

        val item = items[position]

        val data = item.second

        val itemViewType = getFiltersType(position)

        // A new view model is built on every bind rather than kept per holder.
        val viewModel: BaseObservable = when (itemViewType) {
            FilterViewType.ITEM_TYPE_CHECKBOX_LIST -> CheckboxListItemViewModel(data)
            FilterViewType.ITEM_TYPE_SLIDER -> SliderItemViewModel(context, data)
            FilterViewType.ITEM_TYPE_SWITCH -> SwitchItemViewModel(context, data)
        }

        // generated data binding variable id of the item view model
        binding.setVariable(BR.viewModel, viewModel)

        // Applies the binding at once, so a recycled view shows the new row's values before it is
        // laid out.
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal returned by getItemViewType, so indexing values() recovers the
        // enum.
        val binding: ViewDataBinding = when(FilterViewType.values()[viewType]) {
            FilterViewType.ITEM_TYPE_CHECKBOX_LIST -> FilterItemCheckboxListBinding.inflate(inflater, parent, false)
            FilterViewType.ITEM_TYPE_SLIDER -> FilterItemSliderBinding.inflate(inflater, parent, false)
            FilterViewType.ITEM_TYPE_SWITCH -> FilterItemSwitchBinding.inflate(inflater, parent, false)
        }
        return DataBindingViewHolder(binding)
    }

    private fun createItemsFromHotelAvailability(
        context: Context,
        hotelAvailability: HotelAvailability?
    ): List<Pair<FilterViewType, DataFiltersItem>> {
        // A null availability or a null filter list yields no rows.
        return hotelAvailability?.filters?.let { filters ->
            val filtersGroupedByType: MutableMap<FilterType, MutableList<FilterItem>> = mutableMapOf()

            // mutableMapOf keeps insertion order, so rows appear in the order each type first
            // occurs. For example, RATING, PRICE, RATING gives a RATING row with two items, then a
            // PRICE row.
            filters.forEach { filter ->
                val list = filtersGroupedByType.getOrDefault(filter.id.type, mutableListOf())
                list.add(filter)
                filtersGroupedByType[filter.id.type] = list
            }

            filtersGroupedByType.map {
                val item = DataFiltersItem(
                    title = it.key.getTitle(context),
                    filterItems = it.value,
                    filterInterface = filterInterface
                )

                Pair(getFilterViewTypeFromFilterType(it.key), item)
            }
        } ?: listOf()
    }

    /**
     * This when has no else branch, so a FilterType value left unmapped here fails compilation.
     */
    private fun getFilterViewTypeFromFilterType(filterType: FilterType): FilterViewType {
        return when(filterType) {
            FilterType.CATEGORY -> FilterViewType.ITEM_TYPE_CHECKBOX_LIST
            FilterType.RATING -> FilterViewType.ITEM_TYPE_CHECKBOX_LIST
            FilterType.DISTANCE_TO_CENTER -> FilterViewType.ITEM_TYPE_SLIDER
            FilterType.FREE_CANCELLATION -> FilterViewType.ITEM_TYPE_SWITCH
            FilterType.PRICE -> FilterViewType.ITEM_TYPE_CHECKBOX_LIST
            FilterType.MEAL_PLAN -> FilterViewType.ITEM_TYPE_CHECKBOX_LIST
        }
    }

    override fun getItemCount(): Int = items.size

    private fun getFiltersType(position: Int) = items[position].first

    override fun getItemViewType(position: Int): Int = getFiltersType(position).ordinal

    fun update(context: Context, hotelAvailability: HotelAvailability?) {
        val newItems = createItemsFromHotelAvailability(context, hotelAvailability)
        // Identity is the view type alone, so two checkbox-list rows of different filter types can
        // be matched to each other. Because contents are never reported equal, every matched row
        // is rebound as a change.
        val diffCallback = object: DiffUtil.Callback() {
            override fun getOldListSize(): Int = items.size

            override fun getNewListSize(): Int = newItems.size

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean =
                    items[oldItemPosition].first == newItems[newItemPosition].first

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean = false
        }
        // The diff must be computed before items is replaced, because the callback reads the old
        // rows from items.
        val diffResult = DiffUtil.calculateDiff(diffCallback)
        items.clear()
        items.addAll(newItems)
        // Dispatched after the swap so that rebinding reads the new rows.
        diffResult.dispatchUpdatesTo(this)
    }

}
