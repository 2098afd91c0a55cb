/*
 * Backs a hotel list screen for one search by reading the shared availability from
 * HotelAvailability.get(context). If availability is already there it is shown at once; if not, a
 * load flow from APICaller runs and may later hand over to an observe flow. Every data change ends
 * in updateView, which refreshes the adapter and notifies the bindable getters so they recompute
 * visibility from the current availability. The filter and sort sheets report back through the
 * FilterInterface and SortInterface callbacks, which change availability and then call updateView.
 * In the shown code, loading starts only from initialize.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.Bindable
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.mimelin.amimir.BR
import com.mimelin.amimir.databinding.SortHotelsBottomSheetBinding
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.availability.sort.SortMethod
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.booking.filter.FilterInterface
import com.mimelin.amimir.ui.booking.filter.FiltersViewModel
import com.mimelin.amimir.ui.booking.sort.SortInterface
import com.mimelin.amimir.ui.booking.sort.SortViewModel
import com.mimelin.amimir.ui.main.ScrollToTopInterface
import com.mimelin.amimir.util.net.APICaller
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@StabilityInferred(parameters = 0)
class HotelListActivityViewModel(
    context: Context,
    amimirDialogInterface: AmimirDialogInterface,
    private val hotelListActivityInterface: HotelListActivityInterface,
    private val scrollToTopInterface: ScrollToTopInterface,
    savedInstanceState: Bundle?,
    private val coroutineScope: CoroutineScope,
    val search: Search,
) : BaseViewModel(context, amimirDialogInterface), FilterInterface, SortInterface {

    val hotelListRecyclerViewAdapter = HotelListRecyclerViewAdapter(hotelListActivityInterface)

    /**
     * Starts visible, and hideScreenLoader switches it to GONE once; nothing in this class makes
     * it visible again.
     */
    @Bindable var loaderVisibility = View.VISIBLE

    val layoutManager = LinearLayoutManager(context)
    val title = search.title
    val subtitle = search.getSubtitle(context)
    /**
     * Passes this class as the FilterInterface, so the filter sheet's choices come back through
     * applyFilters. The saved bundle restores the state that onSaveInstanceState writes.
     */
    val filtersViewModel: FiltersViewModel = FiltersViewModel(context, amimirDialogInterface, savedInstanceState, this)

    /**
     * Set by applyFilters and never cleared in this class.
     */
    var appliedFilters = false

    val noAvailabilityViewModel = NoAvailabilityViewModel(hotelListActivityInterface)

    fun initialize() {
        val availability = HotelAvailability.get(context)

        // A null value means nothing is stored yet, so a network load runs. If data is stored, it
        // is shown as it is, with no new load and no observe.
        if (availability == null) {
            initializeAvailability()
        } else {
            updateView()
            hideScreenLoader()
        }
    }

    //region AmimirDialog actions
    override fun closeFilters() {
        hotelListActivityInterface.toggleFiltersBottomSheet()
    }

    override fun closeSort() {
        amimirDialogInterface.hideDialog()
    }
    //endregion

    //region Searchers
    fun isSearchFinished(): Boolean {
        val availability = HotelAvailability.get(context)
        return availability != null && availability.finishedSearch
    }
    //endregion

    //region Bindables
    @get:Bindable val filtersEnabled: Boolean get() = isSearchFinished()
    @get:Bindable val filtersVisibility: Int get() = if (filtersEnabled) View.VISIBLE else View.GONE
    /**
     * This getter has a side effect: each time it runs with an empty list after the search has
     * finished, it triggers the no-availability animation. So each notify of this property, or of
     * recyclerViewVisibility, which calls it, can replay the animation. An empty list while the
     * search is still running stays GONE.
     */
    @get:Bindable val noAvailabilityVisibility: Int get() {
        val availability = HotelAvailability.get(context) ?: return View.GONE
        if (availability.hotelList.isEmpty() && isSearchFinished()) {
            hotelListActivityInterface.animateNoAvailability()
            return View.VISIBLE
        }
        return View.GONE
    }
    @get:Bindable val recyclerViewVisibility: Int get() = if (noAvailabilityVisibility == View.VISIBLE) View.GONE else View.VISIBLE
    @get:Bindable val sortEnabled: Boolean get() = filtersEnabled
    /**
     * Unlike the filters, this does not wait for the search to finish; any non-empty list shows
     * the sort and filter row.
     */
    @get:Bindable val sortFiltersVisibility: Int get() {
        val availability = HotelAvailability.get(context) ?: return View.GONE
        if (availability.hotelList.isEmpty()) {
            return View.GONE
        }
        return View.VISIBLE
    }
    //endregion

    //region Listeners
    fun onClickCloseFiltersBottomSheet() {
        hotelListActivityInterface.toggleFiltersBottomSheet()
    }

    fun onClickFilter() {
        hotelListActivityInterface.toggleFiltersBottomSheet()
    }

    fun onClickSort() {
        // Each click inflates a new sheet. It is shown through amimirDialogInterface so that
        // closeSort can hide it later.
        val sortBottomSheetBinding = SortHotelsBottomSheetBinding.inflate(LayoutInflater.from(context))
        sortBottomSheetBinding.viewModel = SortViewModel(this)

        val sortBottomSheet = BottomSheetDialog(context)
        sortBottomSheet.setContentView(sortBottomSheetBinding.root)

        amimirDialogInterface.showDialog(sortBottomSheet)
    }

    fun onClickToolbar() {
        hotelListActivityInterface.showSearcher()
    }
    //endregion

    //region Support methods
    private fun initializeAvailability() {
        coroutineScope.launch {
            APICaller.load(context, search).collect {
                // The emitted value is ignored, and the shared availability is read again on each
                // emission.
                val availability = HotelAvailability.get(context)
                val hotelList = availability?.hotelList
                val hasHotels = hotelList != null && hotelList.isNotEmpty()
                val shouldDoNextInitialize = availability?.shouldDoNextInitialize ?: false
                val shouldDoObserve = availability?.shouldDoObserve ?: false

                // Empty partial results leave the loader showing.
                if (hasHotels) {
                    updateView()
                    hideScreenLoader()
                }

                // Start observing only once no further initialize round is pending
                if (shouldDoObserve && !shouldDoNextInitialize) {
                    // The flag is cleared before observing so that later load emissions do not
                    // start a second observer. For example, an emission with observe=true and
                    // next=true is skipped, while one with observe=true and next=false starts
                    // observing exactly once, unless something sets the flag again.
                    availability?.shouldDoObserve = false

                    observeAvailability(search)
                }
            }
        }
    }

    internal fun observeAvailability(search: Search) {
        coroutineScope.launch {
            APICaller.observe(context, search, HotelAvailability.get(context)).collect {
                updateView()
                hideScreenLoader()
            }
        }
    }

    internal fun hideScreenLoader() {
        // This guard means that repeated updates do not re-notify the binding or call the activity
        // again.
        if (loaderVisibility == View.GONE) return

        loaderVisibility = View.GONE
        notifyPropertyChanged(BR.loaderVisibility)
        hotelListActivityInterface.hideScreenLoader()
    }

    internal fun updateView() {
        hotelListRecyclerViewAdapter.update(context, HotelAvailability.get(context))
        notifyPropertyChanged(BR.sortFiltersVisibility)
        notifyPropertyChanged(BR.noAvailabilityVisibility)
        notifyPropertyChanged(BR.recyclerViewVisibility)

        // Before the search has finished, the filter and sort bindings are not notified and keep
        // their last values.
        if (filtersEnabled) {
            filtersViewModel.updateView()

            notifyPropertyChanged(BR.filtersEnabled)
            notifyPropertyChanged(BR.filtersVisibility)
            notifyPropertyChanged(BR.sortEnabled)
        }
    }
    //endregion

    //region Filter interface
    override fun applyFilters() {
        val availability = HotelAvailability.get(context)
        // When availability is null, no data changes, but the view is still refreshed.
        availability?.resetFilteredHotelList()
        availability?.checkEnabledFilters()

        updateView()
        appliedFilters = true
    }
    //endregion

    //region Sort interface
    override fun applySort(sortMethod: SortMethod) {
        // The sort is applied to the stored data before updateView, so the adapter receives the
        // new order. Then the sheet is closed and the list is scrolled to the top.
        sortMethod.apply(context)
        updateView()
        closeSort()

        scrollToTopInterface.scrollToTop()
    }
    //endregion

    //region LifeCycle
    fun onSaveInstanceState(outState: Bundle) {
        filtersViewModel.onSaveInstanceState(outState)
    }
    //endregion
}
