/*
 * Gives the sort picker every SortMethod constant in declaration order, and passes the close tap
 * on to the SortInterface supplied at construction.
 */
package com.mimelin.amimir.ui.booking.sort

import com.mimelin.amimir.model.availability.sort.SortMethod

class SortViewModel(val sortInterface: SortInterface) {

    fun getSortMethods() : List<SortMethod>{
        return SortMethod.entries
    }

    fun onClickClose(){
        sortInterface.closeSort()
    }

}
