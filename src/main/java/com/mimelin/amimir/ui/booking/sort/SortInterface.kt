/*
 * Callback contract through which the sort picker reports a chosen sort method or a request to
 * close it.
 */
package com.mimelin.amimir.ui.booking.sort

import com.mimelin.amimir.model.availability.sort.SortMethod

interface SortInterface {

    fun applySort(sortMethod : SortMethod)

    fun closeSort()

}
