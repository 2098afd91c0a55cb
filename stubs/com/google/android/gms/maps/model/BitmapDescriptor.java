// Stand-in for com.google.android.gms.maps.model.BitmapDescriptor (Google Maps SDK, a map renderer
// and service not available here): the map draws nothing, so it only stands for the marker image
// it was made from. Made by BitmapDescriptorFactory.
package com.google.android.gms.maps.model;

public final class BitmapDescriptor {

    BitmapDescriptor() {
    }
}
