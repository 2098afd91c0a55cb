/*
 * Holds a nearby-hotels row's title, subtitle and modify-button flag.
 */
package com.mimelin.amimir.ui.booking.hotellist

data class ItemNearbyHotelsData(val title: String, val subtitle: String, val showModifyButton: Boolean)
