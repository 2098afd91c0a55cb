/*
 * Holds the state of the distribution screen for the search stored under a fixed key. It wraps
 * each of that search's rooms in a RoomViewModel, and every room receives the same prebuilt adult,
 * child and age label lists. The rooms selector opens a bottom sheet whose choice returns through
 * selectItem. selectItem rewrites numRooms and the adult and child counts in the shared
 * Distribution, then refreshes the bindings. Rooms above the chosen count are hidden through
 * getRoomVisibility and zeroed, not removed.
 */
package com.mimelin.amimir.ui.search.distribution

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ItemSelectorBottomSheetBinding
import com.mimelin.amimir.model.search.Distribution
import com.mimelin.amimir.model.search.Room
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.SelectorBottomSheetViewModel
import com.mimelin.amimir.ui.SelectorInterface
import com.mimelin.amimir.ui.search.SelectorPeopleRoomsInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

class DistributionViewModel(
    private val activity: BaseActivity,
    private val selectorPeopleRoomsInterface: SelectorPeopleRoomsInterface
) : BaseObservable(), SelectorInterface {

    private val search: Search
    private val distribution: Distribution
    private val rooms: List<Room>
    private val context: Context
    /**
     * A one-based room count that mirrors distribution.numRooms, while the bottom sheet uses this
     * value minus one as its index.
     */
    private var roomsSelector = 0

    /**
     * Holds one entry per Room, in order, and selectItem reads indexes 0 to 5, so it needs at
     * least six entries here.
     */
    private val roomViewModels: ArrayList<RoomViewModel> = ArrayList()
    /**
     * Each label list is indexed by a count, so adultsItems[n] is the label for n adults.
     */
    private val adultsItems = ArrayList<String>()
    private val childrenItems = ArrayList<String>()
    private val agesItems = ArrayList<String>()

    init {
        search = Search.fetchOrCreateSearch(activity, "TYPE_SEARCH_PARAMS")
        distribution = search.distribution
        rooms = distribution.rooms
        context = activity
        roomsSelector = distribution.numRooms

        // These are built before addRoomsViewModel because each RoomViewModel keeps these same
        // list objects.
        initializeAdultsItems()
        initializeChildrenItems()
        initializeAgesItems()
        addRoomsViewModel(rooms)
    }

    fun getDistribution() = distribution
    fun getSearch() = search

    /**
     * Titles use one-based positions, and a null list adds no room view models.
     */
    private fun addRoomsViewModel(rooms: List<Room>?) {
        var i = 0
        rooms?.forEach { room ->
            val roomPosition = i + 1
            roomViewModels.add(RoomViewModel(
                activity,
                context,
                room,
                roomPosition,
                adultsItems,
                childrenItems,
                agesItems
            ))
            i++
        }
    }

    /**
     * Returns six labels, where index k describes k + 1 rooms.
     */
    private fun getRoomsListItems(): ArrayList<String> = ArrayList<String>().apply {
        for (i in 1..6) add(getRoomsText(i))
    }

    private fun getRoomsText(numRooms: Int): String = if (numRooms == 1) {
        Util.getString(context, R.string.single_room_list_item)
    } else {
        Util.getString(context, R.string.rooms_list_item, numRooms.toString())
    }

    /**
     * Builds nine labels for 0 to 8 adults, with index 1 using the singular string.
     */
    private fun initializeAdultsItems() {
        for (i in 0 until 9) {
            val message = if (i == 1) {
                Util.getString(context, R.string.single_adult_list_item)
            } else {
                Util.getString(context, R.string.adults_list_item, i.toString())
            }
            adultsItems.add(message)
        }
    }

    /**
     * Builds eighteen labels: index 0 uses the minimum-age string with argument "1", index 1 is
     * singular, and every other index uses its own number.
     */
    private fun initializeAgesItems() {
        for (i in 0 until 18) {
            val message: String = when (i) {
                0 -> Util.getString(context, R.string.minimum_age_list_item, "1")
                1 -> Util.getString(context, R.string.single_age_list_item)
                else -> Util.getString(context, R.string.ages_list_item, i.toString())
            }
            agesItems.add(message)
        }
    }

    private fun initializeChildrenItems() {
        for (i in 0 until 9) {
            val message = if (i == 1) {
                Util.getString(context, R.string.single_child_list_item)
            } else {
                Util.getString(context, R.string.children_list_item, i.toString())
            }
            childrenItems.add(message)
        }
    }

    /**
     * Returns null when Util.isFilledList rejects the position, so bindings get no room there.
     */
    fun getRoom(position: Int): RoomViewModel? = if (Util.isFilledList(roomViewModels, position)) roomViewModels[position] else null

    /**
     * Uses zero-based positions, so with numRooms 3, positions 0, 1 and 2 are visible and the rest
     * are gone.
     */
    fun getRoomVisibility(position: Int): Int = if (position < distribution.numRooms) View.VISIBLE else View.GONE

    @Bindable
    fun getRoomsSelectorText(): String = getRoomsText(roomsSelector)

    /**
     * Every room flags its undefined child ages before the callback reaches the activity's
     * finish(), so the error texts are ready if validation fails.
     */
    fun onClickAccept() {
        roomViewModels.forEach { it.checkChildrenAges() }
        selectorPeopleRoomsInterface.onClickAccept()
    }

    fun onClickRoomsSelector() {
        val inflater = LayoutInflater.from(activity)
        val roomsListItems = getRoomsListItems()
        // Turns the count into a list index, so 3 rooms preselects item 2.
        val itemSelected = roomsSelector - 1
        val title = Util.getString(context, R.string.number_rooms)
        val bottomSheetViewModel = SelectorBottomSheetViewModel(this, roomsListItems, itemSelected, title, ROOMS_SELECTOR_TYPE, null)
        val binding = ItemSelectorBottomSheetBinding.inflate(inflater, null, false)
        binding.viewModel = bottomSheetViewModel
        Util.showDialogBottomSheet(activity, binding)
    }

    /**
     * position is the zero-based list index and selectorType is ignored. Example: going from 2
     * rooms to position 3 (4 rooms), rooms 0 and 1 are kept, rooms 2 and 3 get 2 adults and 0
     * children, and rooms 4 and 5 get 0 adults and 0 children.
     */
    override fun selectItem(selectorType: Int, position: Int, parentPosition: Int?) {
        // Read before the overwrite so that already shown rooms can be told apart from newly added
        // ones.
        val numRoomsBeforeChange = roomsSelector
        roomsSelector = position + 1
        distribution.numRooms = roomsSelector

        // Rooms beyond the selection are emptied, newly added rooms get two adults, existing ones are kept
        for (i in 0..5) {
            val room = roomViewModels[i].room
            when {
                i > position -> room.numAdults = 0
                // continue also skips the numChildren reset, so kept rooms keep their children.
                i < numRoomsBeforeChange -> continue
                else -> room.numAdults = 2
            }
            room.numChildren = 0
        }

        activity.hideDialog()
        // A full refresh updates the selector text and every room's visibility at once.
        notifyChange()
    }

    companion object {
        /**
         * Tells each selection apart when it returns through selectItem: the rooms type is opened
         * here, and the other three are opened and handled in RoomViewModel.
         */
        const val ROOMS_SELECTOR_TYPE = 0
        const val ADULTS_SELECTOR_TYPE = 1
        const val CHILDREN_SELECTOR_TYPE = 2
        const val CHILDREN_AGE_SELECTOR_TYPE = 3
    }
}
