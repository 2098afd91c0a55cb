/*
 * Callbacks that filter views use to rerun filtering or dismiss the filter screen.
 */
package com.mimelin.amimir.ui.booking.filter

interface FilterInterface {

    fun applyFilters()

    fun closeFilters()

}
