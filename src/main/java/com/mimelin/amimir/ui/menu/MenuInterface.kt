package com.mimelin.amimir.ui.menu

/**
 * The host activity must implement this, or MenuFragment throws in onAttach.
 */
interface MenuInterface {

    fun closeDrawers()

}
