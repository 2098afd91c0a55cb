/*
 * Shows hotel results for a Search that arrives as JSON in the launching intent, and binds the
 * layout to HotelListActivityViewModel, which gets this activity as its callbacks. onCreate builds
 * the view model before super.onCreate, then inflates the binding, sets up a hideable filters
 * bottom sheet and a back handler, and onPostCreate starts the view model once all of that exists.
 * Favourite saves and deletes run as LoaderManager loaders: a private id in the args picks the
 * loader in onCreateLoader, and onLoadFinished destroys each loader when it is done. Choosing a
 * hotel copies the last search and opens it through UriHandler unless native hotel processing is
 * enabled.
 */
package com.mimelin.amimir.ui.booking.hotellist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityHotelListBinding
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.main.MainConfigurationData
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.main.ScrollToTopInterface
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.UriHandler
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.task.SaveDeleteFavouriteHotelTask

class HotelListActivity : BaseActivity(), HotelListActivityInterface, ScrollToTopInterface,
    LoaderManager.LoaderCallbacks<Any> {
    private lateinit var binding: ActivityHotelListBinding
    lateinit var viewModel: HotelListActivityViewModel
    private lateinit var filtersBottomSheetBehavior: BottomSheetBehavior<View>

    override fun onClickHotel(hotel: Hotel) {
        continueToHotel(this, this.viewModel.search, hotel, this)
    }

    /**
     * Needs an open session; without one it shows the login-required message and starts no loader.
     * It passes true where deleting passes false.
     */
    override fun saveFavouriteHotel(idHotel: Int) {
        val context = this
        if (!AmimirSession.isOpened(context)) {
            Util.showLoginRequiredFavouriteMessage(context, this)
            return
        }
        val loaderManager = LoaderManager.getInstance(this)
        SaveDeleteFavouriteHotelTask.initLoader(loaderManager, context, idHotel, true)
    }

    /**
     * Unlike saving, this runs no session check before starting the loader.
     */
    override fun deleteFavouriteHotel(hotel: Hotel) {
        val loaderManager = LoaderManager.getInstance(this)
        SaveDeleteFavouriteHotelTask.initLoader(loaderManager, this, hotel.id, false)
    }

    override fun showSearcher() {
        SearcherActivity.show(this)
    }

    /**
     * Works as a two-way switch: a hidden sheet expands, and any other state, such as expanded,
     * collapsed or dragging, hides it.
     */
    override fun toggleFiltersBottomSheet() {
        if (this.filtersBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
            this.filtersBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED

            return
        }
        this.filtersBottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
    }

    override fun animateNoAvailability() {
        val imageView = binding.noAvailabilityModule.noResultsImage
        val animation = AnimationUtils.loadAnimation(this, R.anim.hotel_door_hanger)

        imageView.startAnimation(animation)
    }

    /**
     * Removing the compose view's children drops the skeleton placeholder that onCreate set up.
     */
    override fun hideScreenLoader() {
        binding.skeletonComposeView.removeAllViews()
    }

    override fun isBookingProcess(): Boolean {
        return true
    }

    override fun isSearchFinished(): Boolean {
        return this.viewModel.isSearchFinished()
    }

    /**
     * The view model is built before super.onCreate, so it already exists while the superclass's
     * onCreate runs. It reads the same savedInstanceState that onSaveInstanceState filled through
     * the view model.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val intent = this.intent
        val search = Search.fromJson(intent.getStringExtra(EXTRA_PARSED_SEARCH))
        this.viewModel =
            HotelListActivityViewModel(
                this,
                this,
                this,
                this,
                savedInstanceState,
                lifecycleScope,
                search
            )

        super.onCreate(savedInstanceState)

        val binding = DataBindingUtil.setContentView<ActivityHotelListBinding>(
            this,
            R.layout.activity_hotel_list
        )
        this.binding = binding
        // The sheet starts hidden and hideable, because the toggle and the back handler treat the
        // hidden state as closed.
        this.filtersBottomSheetBehavior = BottomSheetBehavior.from<View>(binding.filtersBottomSheet)
        this.filtersBottomSheetBehavior.setShouldRemoveExpandedCorners(true)
        this.filtersBottomSheetBehavior.setHideable(true)
        this.filtersBottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN)
        this.filtersBottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // The list scrolls to the top only when the sheet hides after filters were
                // applied, and the flag is cleared so it happens once. Closing the sheet without
                // applying filters keeps the scroll position.
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    if (this@HotelListActivity.viewModel.appliedFilters) {
                        this@HotelListActivity.viewModel.appliedFilters = false
                        this@HotelListActivity.scrollToTop()
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })

        this.initialize()
        binding.viewModel = this.viewModel
        binding.skeletonComposeView.setContent {
            HotelListSkeleton()
        }
        // Back only finishes the activity when the sheet is hidden. Otherwise the toggle runs from
        // a non-hidden state, so it always hides the sheet.
        this.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (this@HotelListActivity.filtersBottomSheetBehavior.state == BottomSheetBehavior.STATE_HIDDEN) {
                    this@HotelListActivity.finish()
                    return
                }
                this@HotelListActivity.toggleFiltersBottomSheet()
            }
        })
    }

    /**
     * Only the save and delete private ids build a loader. Null args or any other id throws
     * IllegalArgumentException.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        val privateId = args?.getString("BundleKeys.PRIVATE_ID")
        when (privateId) {
            "PRIVATE_ID_SAVE", "PRIVATE_ID_DELETE" -> {
                return SaveDeleteFavouriteHotelTask(this, args)
            }

            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.booking_procedure_menu, menu)

        return super.onCreateOptionsMenu(menu)
    }

    /**
     * The loader is hidden for every finished loader, whatever its id. Destroying the loader by id
     * means the next initLoader with that id builds a new loader instead of handing back this one
     * and its cached result.
     */
    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        val baseAsyncTaskLoader = loader as? BaseAsyncTaskLoader<*>
        val text = baseAsyncTaskLoader?.privateId

        this.hideLoader()
        when (text) {
            "PRIVATE_ID_SAVE" -> {
                if (data is ServerResponse<*>) {
                    data.result?.code
                }
            }

            "PRIVATE_ID_DELETE" -> {
                if (data is ServerResponse<*>) {
                    data.result?.code
                }
            }
        }
        LoaderManager.getInstance(this).destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {
    }

    /**
     * The search item opens the searcher, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.search) {
            this.showSearcher()

            return true
        } else {
            return super.onOptionsItemSelected(item)
        }
    }

    /**
     * viewModel.initialize waits until onCreate has finished, so the binding, the bottom sheet and
     * the skeleton all exist first.
     */
    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        this.viewModel.initialize()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        this.viewModel.onSaveInstanceState(outState)
    }

    /**
     * Posting to the RecyclerView's queue runs the scroll after work already queued there, such as
     * a pending layout.
     */
    override fun scrollToTop() {
        binding.hotelListRecyclerView.post(Runnable {
            binding.hotelListRecyclerView.scrollToPosition(0)
        })
    }

    companion object {
        const val EXTRA_PARSED_SEARCH = "EXTRA_PARSED_SEARCH"

        /**
         * Builds a new Search copied from lastSearch, so lastSearch itself is not changed. It sets
         * the hotel with the extra URL params from stored availability, or null when there is
         * none. When native hotel processing is enabled it returns without navigating; otherwise
         * UriHandler starts the activity for the search.
         */
        @JvmStatic
        fun continueToHotel(
            context: Context,
            lastSearch: Search,
            hotel: Hotel,
            amimirDialogInterface: AmimirDialogInterface
        ) {
            val search = Search()
            search.copyFromSearch(
                context, lastSearch
            )
            val availability = HotelAvailability.get(context)
            search.setHotel(
                hotel, if (availability == null) null else availability.extraUrlParams
            )

            if (MainConfigurationData.isNativeProcessHotelEnabled(context)) {
                return
            } else {
                UriHandler.startActivityForSearch(
                    search, context, amimirDialogInterface
                )
            }
        }

        /**
         * Serialises the search into the EXTRA_PARSED_SEARCH extra, which onCreate reads back with
         * Search.fromJson.
         */
        @JvmStatic
        fun start(
            context: Context,
            search: Search
        ) {
            val intent = Intent(context, HotelListActivity::class.java)
            intent.putExtra("EXTRA_PARSED_SEARCH", search.toJson())
            context.startActivity(intent)
        }
    }
}
