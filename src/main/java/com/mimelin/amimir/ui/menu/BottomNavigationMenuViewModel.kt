/*
 * Observable model for the bottom navigation bar. onItemSelected sends the chosen item ID to
 * NavigationMenuInterface, logs a Firebase click through VPTTracker, and then tells data binding
 * to re-read selectedItemId. It returns true, so the bar shows the item as selected.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.view.MenuItem
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.service.VPTTracker

class BottomNavigationMenuViewModel(
    private val context: Context,
    @get:Bindable val selectedItemId: Int,
    private val navigationMenuInterface: NavigationMenuInterface
) : BaseObservable() {

    fun onItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        navigationMenuInterface.onClickNavigationMenuItem(id)
        VPTTracker.sendFireBaseClickHomeSection(context, id)
        notifyPropertyChanged(BR.selectedItemId)
        return true
    }

    companion object {

        /**
         * The menu IDs are exposed as static getters so that layouts and Java code can read them
         * without an instance.
         */
        @JvmStatic
        val MENU_HOME_ID: Int = R.id.menu_home

        @JvmStatic
        val MENU_CONTACT_ID: Int = R.id.menu_contact

        @JvmStatic
        val MENU_BOOKINGS_ID: Int = R.id.menu_bookings

        @JvmStatic
        val MENU_PROFILE_ID: Int = R.id.menu_profile

        /**
         * Each of the four menu IDs maps to one tag string; looking up any other ID returns null.
         */
        @JvmStatic
        val eventDetailByMenuId: Map<Int, String> = mapOf(
            MENU_HOME_ID to "Tags.MAIN",
            MENU_CONTACT_ID to "Tags.CONTACT",
            MENU_BOOKINGS_ID to "Tags.BOOKINGS",
            MENU_PROFILE_ID to "Tags.USER_PROFILE"
        )
    }

}
