/*
 * Shows the user's favourite hotels in a RecyclerView. Each row is inflated from the item_hotel
 * layout and bound to a new ItemHotelViewModel that shares the one ItemHotelInterface given to the
 * adapter. The adapter keeps its own list of hotels, filled from the constructor argument. update
 * later replaces that list and uses DiffUtil, matching rows by hotel id, so RecyclerView receives
 * exact insert, remove and change events.
 */
package com.mimelin.amimir.ui.user.favourite

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.ui.DataBindingViewHolder
import com.mimelin.amimir.ui.booking.hotellist.ItemHotelInterface
import com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel

/**
 * RecycleView adapter for favourite hotels list
 */
class FavouriteHotelsRecyclerViewAdapter(
    userFavouriteHotelList: List<Hotel>,
    private val hotelItemInterface: ItemHotelInterface
) : RecyclerView.Adapter<DataBindingViewHolder>() {

    /**
     * RecyclerView positions index straight into this list, so its contents may change only when a
     * matching notification is sent right after.
     */
    private val itemDataSet: MutableList<Hotel> = mutableListOf()

    init {
        initializeItems(userFavouriteHotelList)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val data = getData(position)
        val dataBinding = holder.dataBinding
        // 57 is the generated binding variable id for the item view model
        dataBinding.setVariable(
            57,
            ItemHotelViewModel(dataBinding.root.context, data, hotelItemInterface)
        )
        // Applies the new view model now rather than on the next frame, so a recycled row never
        // briefly shows the previous hotel.
        dataBinding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        val dataBinding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_hotel,
            parent,
            false
        )
        return DataBindingViewHolder(dataBinding)
    }

    private fun getData(position: Int) : Hotel {
        return itemDataSet[position]
    }

    /**
     * Copies the hotel references into the adapter's own list, so later changes to the caller's
     * list have no effect until update is called.
     */
    private fun initializeItems(userFavouriteHotelList: List<Hotel>) {
        itemDataSet.clear()
        for (hotel in userFavouriteHotelList) {
            itemDataSet.add(hotel)
        }
    }

    override fun getItemCount() = itemDataSet.size

    /**
     * The diff is computed while itemDataSet still holds the old rows, so the clear and addAll
     * must come after calculateDiff. Because areContentsTheSame is always false, every hotel kept
     * by id is reported as changed and rebound. With move detection off, a reordered hotel shows
     * as a remove plus an insert. For example, old [A, B] and new [B, C] gives: remove A, insert
     * C, change B.
     */
    fun update(newItemDataSet: List<Hotel>) {
        val diffResult = DiffUtil.calculateDiff(object : DiffUtil.Callback() {
            override fun getOldListSize(): Int {
                return itemDataSet.size
            }

            override fun getNewListSize(): Int {
                return newItemDataSet.size
            }

            override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return itemDataSet[oldItemPosition].id == newItemDataSet[newItemPosition].id
            }

            override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
                return false
            }
        }, false)
        itemDataSet.clear()
        itemDataSet.addAll(newItemDataSet)
        diffResult.dispatchUpdatesTo(this)
    }
}
