/*
 * Shows a hotel availability result as a list of typed rows: a map or map-loading row, a searching
 * title, the hotels and an optional nearby hotels header. update builds fresh (view type, data)
 * pairs with createItemDataSet, diffs them against itemDataSet with DiffUtil, swaps the contents
 * and dispatches only the changes. The view type travels as the enum ordinal: onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder builds a view model from the pair's data and
 * sets it on that binding.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.BR
import com.mimelin.amimir.databinding.ItemHotelBinding
import com.mimelin.amimir.databinding.ItemNearbyHotelsBinding
import com.mimelin.amimir.databinding.ItemSearchingTitleBinding
import com.mimelin.amimir.databinding.ItemShowMapBinding
import com.mimelin.amimir.databinding.ItemShowMapLoadingBinding
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.availability.sort.SortMethod
import com.mimelin.amimir.ui.BindableRecyclerViewHolder

class HotelListRecyclerViewAdapter(
    private val hotelListActivityInterface: HotelListActivityInterface
) : RecyclerView.Adapter<BindableRecyclerViewHolder<ViewDataBinding>>() {

    /**
     * Rows currently shown, refilled in place by update. Each second value must be the type
     * onBindViewHolder casts to for its view type, or binding throws a ClassCastException; map
     * rows carry null.
     */
    val itemDataSet = mutableListOf<Pair<HotelListViewType, Any?>>()

    override fun onBindViewHolder(holder: BindableRecyclerViewHolder<ViewDataBinding>, position: Int) {
        val rawItemData = itemDataSet[position]
        holder.viewDataBinding.apply {
            val context = root.context
            // A new view model is built on every bind; ITEM_MAP_LOADING gives null, so that
            // layout's viewModel variable is set to null.
            val viewModel: Any? = when (rawItemData.first) {
                HotelListViewType.ITEM_HOTEL -> {
                    val hotelItemData = rawItemData.second as HotelItemData
                    ItemHotelViewModel(
                        context = context,
                        hotel = hotelItemData.hotel,
                        hotelItemInterface = hotelListActivityInterface
                    )
                }
                HotelListViewType.ITEM_SEARCHING_TITLE -> {
                    val searchingItemData = rawItemData.second as SearchingItemData
                    ItemSearchingTitleViewModel(
                        context, searchingItemData
                    )
                }
                HotelListViewType.ITEM_MAP -> ItemShowMapViewModel(
                    context = context
                )
                HotelListViewType.ITEM_NEARBY_HOTELS -> ItemNearbyHotelsViewModel(
                    hotelListActivityInterface = hotelListActivityInterface,
                    itemNearbyHotelsData = rawItemData.second as ItemNearbyHotelsData
                )
                HotelListViewType.ITEM_MAP_LOADING -> null
            }

            // 57 is the generated binding variable id the item layouts use for their view model
            setVariable(BR.viewModel, viewModel)
            // Applying bindings now lets the row show its new view model before it is measured,
            // instead of on the next frame.
            executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableRecyclerViewHolder<ViewDataBinding> {
        val layoutInflater = LayoutInflater.from(parent.context)
        // viewType is the ordinal from getItemViewType, so indexing values() recovers the same
        // constant.
        val dataBinding = when (HotelListViewType.values()[viewType]) {
            HotelListViewType.ITEM_HOTEL -> ItemHotelBinding.inflate(layoutInflater, parent, false)
            HotelListViewType.ITEM_SEARCHING_TITLE -> ItemSearchingTitleBinding.inflate(layoutInflater, parent, false)
            HotelListViewType.ITEM_MAP -> ItemShowMapBinding.inflate(layoutInflater, parent, false)
            HotelListViewType.ITEM_NEARBY_HOTELS -> ItemNearbyHotelsBinding.inflate(layoutInflater, parent, false)
            HotelListViewType.ITEM_MAP_LOADING -> ItemShowMapLoadingBinding.inflate(layoutInflater, parent, false)
        }

        return BindableRecyclerViewHolder(dataBinding)
    }

    override fun getItemCount(): Int {
        return itemDataSet.size
    }

    override fun getItemViewType(position: Int): Int {
        return itemDataSet[position].first.ordinal
    }

    /**
     * This method dispatches updates, avoiding modifications that are not necessary.
     */
    fun update(context: Context, hotelAvailability: HotelAvailability?) {
        val newItemDataSet = createItemDataSet(context, hotelAvailability)
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemDataSet.size
            }

            override fun getNewListSize(): Int {
                return newItemDataSet.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                val oldItem = itemDataSet[oldItemPosition]
                val newItem = newItemDataSet[newItemPosition]
                val oldItemData = oldItem.second
                val newItemData = newItem.second

                // Hotel rows match by id, so a moved hotel keeps its identity; other rows match
                // any old row of the same type, so an old ITEM_MAP_LOADING against a new ITEM_MAP
                // counts as a removal plus an insertion.
                return if (newItemData is HotelItemData && oldItemData is HotelItemData) {
                    oldItemData.hotel.id == newItemData.hotel.id
                } else {
                    oldItem.first == newItem.first
                }
            }

            /**
             * We must check if the item and values are not the same to know if we must refresh it.
             */
            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                // Only the new item is read. Null-data rows never rebind, title and header rows
                // always do, and a highlighted hotel always does once the search has finished.
                // Other hotels rebind only when their updated flag is set, and reading clears it:
                // updated true returns false here and leaves the flag false, so the next diff
                // treats that hotel as unchanged.
                val newItem = newItemDataSet[newItemPosition]
                val newItemBindData = newItem.second
                return when {
                    newItemBindData == null -> true
                    newItemBindData is HotelItemData -> {
                        val hotel = newItemBindData.hotel
                        if (hotel.highlighted && hotelAvailability?.finishedSearch == true) {
                            false
                        } else {
                            // we only update the hotels that need it: the updated flag is read and reset to false
                            val updated = hotel.updated
                            hotel.updated = false
                            !updated
                        }
                    }
                    else -> false
                }
            }
        }, false)

        // The list is refilled before dispatching because the notifications trigger binds that
        // read itemDataSet at the new positions.
        itemDataSet.clear()
        itemDataSet.addAll(newItemDataSet)

        diffResult.dispatchUpdatesTo(this)
    }

    /**
     * We create a new data set, adding a Nearby Hotels title before the first nearby hotel when the
     * list is sorted by Recommended. The complete title is used once a hotel with a meal plan price
     * has already been listed.
     */
    private fun createItemDataSet(context: Context, hotelAvailability: HotelAvailability?): List<Pair<HotelListViewType, Any?>> {
        val itemDataSet = mutableListOf<Pair<HotelListViewType, Any?>>()
        val highlightedHotel = hotelAvailability?.highlightedHotel
        val hasSelectedFilters = hotelAvailability?.hasSelectedFilters() ?: false

        // The highlighted hotel goes first only when the filtered list has hotels, e.g. filtered
        // [A, B] with highlighted H gives [H, A, B]; a null availability gives an empty list.
        val filteredHotelList = hotelAvailability?.getFilteredHotelList().orEmpty()
            .let { if (it.isNotEmpty() && highlightedHotel != null) listOf(highlightedHotel) + it else it }

        // With no hotels, neither the map row nor the title is shown.
        if (filteredHotelList.isEmpty()) {
            return itemDataSet
        }

        val hotelCount: Int?
        val finishedSearch = hotelAvailability?.finishedSearch == true
        // The map row appears once the search has finished; until then the loading placeholder
        // takes its place.
        itemDataSet.add(
            if (finishedSearch) HotelListViewType.ITEM_MAP to null
            else HotelListViewType.ITEM_MAP_LOADING to null
        )

        // ITEM_SEARCHING_TITLE
        hotelCount = if (hasSelectedFilters) {
            // The total count is passed only when filters are selected, otherwise null; the shown
            // count includes the prepended highlighted hotel, 3 in the [H, A, B] example.
            hotelAvailability?.hotelList?.size
        }
        else {
            null
        }
        itemDataSet.add(HotelListViewType.ITEM_SEARCHING_TITLE to SearchingItemData(filteredHotelList.size, !finishedSearch, hotelCount))

        // ITEM_HOTEL & ITEM_NEARBY_HOTELS
        var isNearbyHotel = hotelAvailability?.sortMethod == SortMethod.RECOMMENDED
        // Until a hotel with a meal plan price has been added, the header uses the no-availability
        // title and subtitle with a background; afterwards the plain ones without it.
        var showCompleteNearbyHotelTitle = false
        filteredHotelList.forEach { hotel ->
            if (isNearbyHotel && hotel.isNearby()) {
                var title = hotelAvailability?.nearbyHotelsTitleNoAvail
                var subtitle = hotelAvailability?.nearbyHotelsSubtitleNoAvail
                val showBackground = if (showCompleteNearbyHotelTitle) {
                    title = hotelAvailability?.nearbyHotelsTitle
                    subtitle = hotelAvailability?.nearbyHotelsSubtitle
                    false
                }
                else {
                    true
                }
                // Cleared even if the header is skipped for a null title or subtitle, so at most
                // one header is added, before the first nearby hotel, and only under the
                // recommended sort.
                isNearbyHotel = false

                if (title != null && subtitle != null) {
                    itemDataSet.add(
                        HotelListViewType.ITEM_NEARBY_HOTELS to ItemNearbyHotelsData(title, subtitle, showBackground)
                    )
                }
            }
            itemDataSet.add(HotelListViewType.ITEM_HOTEL to HotelItemData(hotel))

            // Checked after the hotel is added, so its own price only affects a header placed
            // before a later hotel.
            if (!showCompleteNearbyHotelTitle && hotel.getCurrentMealPlan(context)?.getPrice() != null) {
                showCompleteNearbyHotelTitle = true
            }
        }

        return itemDataSet.toList()
    }
}
