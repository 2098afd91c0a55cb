/*
 * Shows the filtered hotel list as clustered map markers, with a bound info card for the hotel the
 * user picks. initialize attaches a map fragment. The map callback then creates the cluster
 * manager and renderer, wires the click and camera listeners, and adds a cluster item for each
 * hotel that has coordinates. As the renderer draws items, it records each one by hotel id. The
 * select and deselect steps use that record to swap marker icons, while setInfoWindow keeps the
 * selected id and the bound card model in step. Favourite save and delete run through a loader
 * that is destroyed once its result arrives.
 */
package com.mimelin.amimir.ui.booking.map

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.collection.ArrayMap
import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterManager
import com.google.maps.android.clustering.view.DefaultClusterRenderer
import com.google.maps.android.ui.IconGenerator
import com.google.maps.android.ui.SquareTextView
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.availability.Hotel
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.booking.hotellist.HotelListActivity
import com.mimelin.amimir.ui.booking.hotellist.ItemHotelViewModel
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.task.SaveDeleteFavouriteHotelTask
import kotlin.math.floor

/**
 * Acts as the map-ready callback, the hotel-card callback target and the loader callbacks for the
 * favourite task, so all map and favourite events arrive here.
 */
class MapHotelListActivityViewModel(
    private val activity: AppCompatActivity,
    amimirDialogInterface: AmimirDialogInterface,
    private val loaderManager: LoaderManager
) : BaseViewModel(activity, amimirDialogInterface), OnMapReadyCallback, HotelMapActivityInterface,
    LoaderManager.LoaderCallbacks<Any> {

    /**
     * Handed unchanged to BitmapDescriptorBuilder on every icon build, together with visitedIds;
     * this class never reads it directly.
     */
    private val markerBitmapDescriptors = ArrayMap<String, BitmapDescriptor>()
    /**
     * Gets a hotel id each time that hotel's card opens; as a list it keeps duplicates, so opening
     * hotel 7 twice stores 7 twice.
     */
    private val visitedIds = ArrayList<Int>()
    /**
     * Holds only the positions that were actually added as cluster items, so adjustMap frames
     * those hotels and ignores skipped ones.
     */
    private val locations = ArrayList<LatLng>()
    private val hotelAvailability = HotelAvailability.get(context)
    /**
     * Filled only by the renderer when an item is drawn, so a lookup returns null for hotels not
     * yet rendered and selection silently does nothing for them.
     */
    private val hotelClusterItemsByHotelId = ArrayMap<Int?, HotelClusterItem>()
    private var googleMap: GoogleMap? = null
    private var clusterManager: ClusterManager<HotelClusterItem>? = null
    /**
     * Read once, when the view model is constructed; a null availability gives an empty list and
     * an empty map.
     */
    private val filteredHotelList = hotelAvailability?.getFilteredHotelList() ?: emptyList()
    private val search = Search.fetchOrCreateSearch(context, "TYPE_LAST_SEARCH")
    val subtitle = search.getSubtitle(context)
    val title = search.title
    /**
     * Id of the hotel whose card is open, or null when none is open; the renderer reads it to draw
     * the selected icon.
     */
    private var hotelIdSelected: Int? = null
    /**
     * Set by any camera move or click and never reset, so once the user has touched the map the
     * load callback stops re-fitting the camera.
     */
    private var userInteraction = false

    @get:Bindable
    var itemHotelViewModel: ItemHotelViewModel? = null

    /**
     * Derived from itemHotelViewModel, so it has to be notified whenever that property changes, as
     * setInfoWindow does.
     */
    @get:Bindable
    val showInfoWindow: Int
        get() = if (itemHotelViewModel != null) View.VISIBLE else View.GONE

    /**
     * Must run before any map logic works: until getMapAsync calls onMapReady, googleMap and
     * clusterManager stay null and the map helpers return early.
     */
    fun initialize() {
        val mapFragment = SupportMapFragment.newInstance()
        activity.supportFragmentManager
            .beginTransaction()
            .replace(R.id.map, mapFragment)
            .commit()
        mapFragment.getMapAsync(this)
    }

    private fun adjustMap() {
        Util.adjustMap(
            googleMap,
            locations,
            9f,
            Util.getDimen(context, R.dimen.padding_adjust_map),
            true
        )
    }

    /**
     * A location of exactly (0.0, 0.0) counts as missing and is dropped, so it is neither
     * clustered nor included in the camera fit.
     */
    private fun buildItemHotel(hotelLocation: LatLng, hotel: Hotel) {
        if (hotelLocation.latitude == 0.0 && hotelLocation.longitude == 0.0) {
            return
        }
        // Returns without adding anything if the cluster manager does not exist yet, which is why
        // onMapReady assigns it before building items.
        val clusterManager = clusterManager ?: return
        clusterManager.addItem(HotelClusterItem(hotelLocation, hotel))
        locations.add(hotelLocation)
    }

    private fun closeInfoWindow() {
        deselectSelectedMarker()
        setInfoWindow(null)
    }

    /**
     * Restores the unselected icon (built with a null selected id) and the bottom z-order. It does
     * nothing if there is no selection or if the item is currently drawn inside a cluster and so
     * has no marker.
     */
    private fun deselectSelectedMarker() {
        val previousItem = hotelClusterItemsByHotelId[hotelIdSelected] ?: return
        val previousMarker = getMarker(previousItem) ?: return
        val hotel = previousItem.hotel
        // An icon failure is only printed; the marker keeps whatever icon it had.
        try {
            previousMarker.setIcon(getBitmapDescriptor(hotel, null))
            previousMarker.zIndex = 0f
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Resolves only while the renderer is ItemCholloClusterRenderer, and returns null for items
     * that are currently merged into a cluster.
     */
    private fun getMarker(hotelClusterItem: HotelClusterItem?): Marker? {
        val defaultClusterRenderer = clusterManager?.renderer
        val itemCholloClusterRenderer = defaultClusterRenderer as? ItemCholloClusterRenderer
        return itemCholloClusterRenderer?.getMarker(hotelClusterItem)
    }

    private fun selectMarker(clusterItem: HotelClusterItem) {
        val hotel = clusterItem.hotel
        // Looks the item up again by hotel id, so it acts on the item the renderer last stored for
        // that id.
        val selectedMarker = getMarker(hotelClusterItemsByHotelId[hotel.id]) ?: return
        try {
            selectedMarker.setIcon(getBitmapDescriptor(hotel, hotel.id))
            // A z-index of 1 keeps the selected marker drawn above the unselected markers, which
            // are at 0.
            selectedMarker.zIndex = 1f
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }

    /**
     * Passing null clears the selection; otherwise the hotel becomes selected, counts as visited
     * and gets a new card model. In the click listener this runs after selectMarker, so the
     * selected icon is built before the visit is recorded, and the visited state only shows once
     * the marker is deselected.
     */
    private fun setInfoWindow(clusterItem: HotelClusterItem?) {
        if (clusterItem == null) {
            hotelIdSelected = null
            itemHotelViewModel = null
        } else {
            val hotel = clusterItem.hotel
            hotelIdSelected = hotel.id
            hotel.id?.let { visitedIds.add(it) }
            itemHotelViewModel = ItemHotelViewModel(context, hotel, this)
        }
        // Refresh the bound info window properties
        notifyPropertyChanged(BR.showInfoWindow)
        notifyPropertyChanged(BR.itemHotelViewModel)
    }

    /**
     * Zooms in two levels and rounds down to a whole level: a current zoom of 10.4 becomes 12.4,
     * then 12.
     */
    private fun zoomToSelected(cluster: Cluster<HotelClusterItem>?) {
        if (cluster == null) {
            return
        }

        googleMap?.run {
            animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    cluster.position,
                    floor(cameraPosition.zoom + 2)
                )
            )
        }
    }

    /**
     * Starts the loader with false, meaning delete, then re-selects the marker so its icon is
     * rebuilt straight away without waiting for the server result.
     */
    override fun deleteFavouriteHotel(hotel: Hotel) {
        SaveDeleteFavouriteHotelTask.initLoader(loaderManager, this, hotel.id, false)
        selectMarker(hotelClusterItemsByHotelId[hotel.id] ?: return)
    }

    fun getBitmapDescriptor(hotel: Hotel, hotelIdSelected: Int?): BitmapDescriptor {
        return BitmapDescriptorBuilder.build(
            context,
            visitedIds,
            markerBitmapDescriptors,
            hotel,
            hotelIdSelected
        )
    }

    override fun isBookingProcess(): Boolean {
        return true
    }

    override fun isSearchFinished(): Boolean {
        // A missing availability counts as not finished.
        return hotelAvailability?.finishedSearch == true
    }

    override fun onClickHotel(hotel: Hotel) {
        HotelListActivity.continueToHotel(activity, search, hotel, amimirDialogInterface)
    }

    fun onClickToolbar() {
        showSearcher()
    }

    /**
     * Save and delete share one task class; a null bundle or any other private id throws.
     */
    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Any> {
        return when (val privateId = bundle?.getString("BundleKeys.PRIVATE_ID")) {
            "PRIVATE_ID_SAVE",
            "PRIVATE_ID_DELETE" -> SaveDeleteFavouriteHotelTask(
                context,
                bundle
            )
            else -> {
                throw IllegalArgumentException()
            }
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        val baseLoader = loader as? BaseAsyncTaskLoader<*>
        val privateId = baseLoader?.privateId
        hideLoader()

        when (privateId) {
            "PRIVATE_ID_SAVE" -> {
                (data as? ServerResponse<*>)?.result?.code
            }
            "PRIVATE_ID_DELETE" -> {
                (data as? ServerResponse<*>)?.result?.code
            }
        }

        // Destroying the loader after each result lets the next initLoader for the same id start a
        // new request instead of handing back the finished loader.
        loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {

    }

    /**
     * Order matters here: the cluster manager must be assigned before the hotel loop at the end,
     * or buildItemHotel would drop every hotel.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        val clusterManager = ClusterManager<HotelClusterItem>(context, googleMap)
        val renderer = ItemCholloClusterRenderer(context, googleMap, clusterManager)
        clusterManager.renderer = renderer
        // Marker clicks, info-window clicks and camera-idle events go to the cluster manager;
        // camera idle is what triggers re-clustering after a zoom or pan.
        googleMap.setOnMarkerClickListener(clusterManager)
        googleMap.setOnInfoWindowClickListener(clusterManager)
        googleMap.setOnCameraIdleListener(clusterManager)
        googleMap.setOnCameraMoveStartedListener {
            userInteraction = true
        }
        clusterManager.setOnClusterItemClickListener { clusterItem ->
            userInteraction = true
            deselectSelectedMarker()
            selectMarker(clusterItem)
            setInfoWindow(clusterItem)
            // Returning true consumes the click, so the map's default marker handling does not run
            // on top of the custom selection.
            true
        }
        clusterManager.setOnClusterClickListener { cluster ->
            userInteraction = true
            zoomToSelected(cluster)
            true
        }
        this.clusterManager = clusterManager
        // A tap on empty map clears both the selected icon and the card.
        googleMap.setOnMapClickListener {
            userInteraction = true
            closeInfoWindow()
        }
        // Once the map has loaded, it reopens the card for any still-selected hotel. If no card is
        // open, it fits the camera unless the user has already moved it, and auto-selects the
        // hotel when exactly one marker is in the manager's marker collection.
        googleMap.setOnMapLoadedCallback {
            val selectedClusterItem = hotelClusterItemsByHotelId[hotelIdSelected]
            setInfoWindow(selectedClusterItem)
            if (itemHotelViewModel == null) {
                if (!userInteraction) {
                    adjustMap()
                }
                if (clusterManager.markerCollection.markers.size == 1) {
                    val marker = clusterManager.markerCollection.markers.first()
                    selectMarker(renderer.getClusterItem(marker))
                    setInfoWindow(renderer.getClusterItem(marker))
                }
            }
        }
        // Hides the map toolbar that would otherwise appear when a marker is tapped.
        googleMap.uiSettings.isMapToolbarEnabled = false

        filteredHotelList.forEach { hotel ->
            if (hotel.lat == null || hotel.lon == null) {
                return@forEach
            }
            val hotelLocation = LatLng(hotel.lat, hotel.lon)
            buildItemHotel(hotelLocation, hotel)
        }
    }

    override fun saveFavouriteHotel(idHotel: Int) {
        // Without an open session only the login-required message is shown and no request starts.
        if (!AmimirSession.isOpened(activity)) {
            Util.showLoginRequiredFavouriteMessage(activity, amimirDialogInterface)
            return
        }
        SaveDeleteFavouriteHotelTask.initLoader(loaderManager, this, idHotel, true)
        selectMarker(hotelClusterItemsByHotelId[idHotel] ?: return)
    }

    override fun showSearcher() {
        SearcherActivity.show(activity)
    }

    /**
     * Draws single hotels with the shared hotel icons, and draws clusters as translucent circles
     * labelled with their exact size.
     */
    private inner class ItemCholloClusterRenderer(
        val context: Context,
        map: GoogleMap,
        clusterManager: ClusterManager<HotelClusterItem>
    ) : DefaultClusterRenderer<HotelClusterItem>(context, map, clusterManager) {

        /**
         * The text view carries the library's amu_text id so that IconGenerator writes the cluster
         * label into it.
         */
        private val iconGenerator = IconGenerator(context).apply {
            setBackground(makeClusterBackground())
            setContentView(makeSquareTextView(context))
            setTextAppearance(com.google.maps.android.R.style.amu_ClusterIcon_TextAppearance)
        }
        /**
         * Keeps one descriptor per cluster size, so each size's icon is generated only once.
         */
        private val bitmapDescriptors = SparseArray<BitmapDescriptor>()

        override fun onBeforeClusterItemRendered(
            clusterItem: HotelClusterItem,
            markerOptions: MarkerOptions
        ) {
            super.onBeforeClusterItemRendered(clusterItem, markerOptions)
            val hotel = clusterItem.hotel
            // Updates the id-to-item record each time an item is drawn, which is what getMarker
            // and the select helpers depend on.
            hotelClusterItemsByHotelId[hotel.id] = clusterItem
            // Uses the current selection, so a selected hotel that is redrawn after re-clustering
            // keeps its selected icon.
            markerOptions.icon(getBitmapDescriptor(hotel, hotelIdSelected))
        }

        private fun makeClusterBackground(): Drawable {
            return ShapeDrawable(OvalShape()).apply {
                paint.color = Util.getColor(context, R.color.primary)
            }
        }

        private fun makeSquareTextView(context: Context): SquareTextView {
            return SquareTextView(context).apply {
                layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                id = com.google.maps.android.R.id.amu_text
                val twelveDpi = Util.dpToPx(context, 12f)
                setPadding(twelveDpi, twelveDpi, twelveDpi, twelveDpi)
            }
        }

        override fun getBucket(cluster: Cluster<HotelClusterItem>): Int {
            // The bucket is the exact item count, so clusters of 5 and 6 get separate labels, "5"
            // and "6".
            return cluster.size
        }

        override fun getClusterText(bucket: Int): String {
            return bucket.toString()
        }

        override fun getDescriptorForCluster(cluster: Cluster<HotelClusterItem>): BitmapDescriptor {
            val bucket = getBucket(cluster)
            // The first cluster of size 3 generates and caches its icon; later clusters of size 3
            // reuse it.
            return bitmapDescriptors.get(bucket) ?: run {
                val descriptor = BitmapDescriptorFactory.fromBitmap(iconGenerator.makeIcon(getClusterText(bucket)))
                bitmapDescriptors.put(bucket, descriptor)
                descriptor
            }
        }

        override fun onBeforeClusterRendered(
            cluster: Cluster<HotelClusterItem>,
            markerOptions: MarkerOptions
        ) {
            super.onBeforeClusterRendered(cluster, markerOptions)
            // Cluster markers are drawn at 60% opacity.
            markerOptions.alpha(0.6f)
        }
    }
}
