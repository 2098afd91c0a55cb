/*
 * Wraps a hotel and its map position so the clustering library can place it; it supplies no title,
 * snippet or z-index.
 */
package com.mimelin.amimir.ui.booking.map

import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.ClusterItem
import com.mimelin.amimir.model.availability.Hotel

class HotelClusterItem(private val clusterItemModelPosition: LatLng, val hotel: Hotel) :
    ClusterItem {

    override fun getPosition() = clusterItemModelPosition

    override fun getTitle(): String? = null

    override fun getSnippet(): String? = null

    override fun getZIndex(): Float? = null
}
