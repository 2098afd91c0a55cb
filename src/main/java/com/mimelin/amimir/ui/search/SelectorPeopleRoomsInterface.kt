/*
 * Declares a single no-argument callback, onClickAccept, for implementers.
 */
package com.mimelin.amimir.ui.search

interface SelectorPeopleRoomsInterface {
    fun onClickAccept()
}
