/*
 * Holds the main activity's toolbar state: the tag of the visible fragment and its title. The logo
 * visibility is derived from that tag. It also adds the drawer menu in debug mode only.
 */
package com.mimelin.amimir.ui.main

import android.app.Activity
import android.os.Bundle
import android.view.View

import androidx.fragment.app.FragmentManager

import com.mimelin.amimir.R
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.menu.MenuFragment
import com.mimelin.amimir.util.Util

class ViewModelActivityMain(activity: Activity, private val dialogManager: AmimirDialogInterface) : BaseViewModel(activity, dialogManager) {
    private var currentFragmentTag: String = "Tags.MAIN"
    var toolbarTitle: String = ""

    /**
     * The logo shows only while the current tag is "Tags.MAIN"; any other tag hides it with GONE.
     */
    val logoVisibility: Int
        get() = if (isMainFragment)
            View.VISIBLE
        else
            View.GONE

    private val isMainFragment: Boolean
        get() = currentFragmentTag == "Tags.MAIN"

    fun setUpFragments(fragmentManager: FragmentManager?) {
        if (fragmentManager != null) {
            // The tag check stops a recreated activity from adding a second menu fragment.
            if (Util.debugMode() && fragmentManager.findFragmentByTag("Tags.DRAWER_MENU") == null) {
                val bundle = Bundle()
                bundle.putInt("BundleKeys.POSITION", 0)
                fragmentManager.beginTransaction()
                        .replace(R.id.start_drawer, MenuFragment.newInstance(bundle), "Tags.DRAWER_MENU")
                        .commit()
            }
        }
    }

    fun updateView(tag: String, toolbarTitle: String?) {
        currentFragmentTag = tag
        this.toolbarTitle = toolbarTitle ?: ""
        // Notifies every bound property, so toolbarTitle and logoVisibility both refresh.
        notifyChange()
    }
}
