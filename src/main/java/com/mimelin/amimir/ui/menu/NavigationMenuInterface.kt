package com.mimelin.amimir.ui.menu

/**
 * Callback for a navigation menu item, which is passed as an Int.
 */
interface NavigationMenuInterface {

    fun onClickNavigationMenuItem(navigationMenuItem: Int)

}
