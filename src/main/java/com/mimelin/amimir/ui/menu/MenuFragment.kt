/*
 * Drawer fragment whose items switch the app between network domains. A tap closes the drawer
 * through the host's MenuInterface. Then, 250 ms later on the main thread, navigate() picks a URL
 * index, rebuilds the URLs via Constants.Net.buildUrls and resets the app. The host must implement
 * MenuInterface, and onCreateView must run before item selection and onResume, because both use
 * the lateinit navigationView.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.google.android.material.navigation.NavigationView
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.MenuDrawerBinding
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants

class MenuFragment : Fragment(), NavigationView.OnNavigationItemSelectedListener {

    // Views
    private lateinit var navigationView: NavigationView
    // Handlers
    private val drawerHandler = Handler(Looper.getMainLooper())
    // Interfaces
    private lateinit var menuInterface: MenuInterface

    companion object {
        const val MENU_POSITION_MAIN = 0
        // Menu groups
        @IdRes
        private val MENU_GROUP_DEBUG = R.id.menu_group_debug

        fun newInstance(args: Bundle?): MenuFragment {
            val fragment = MenuFragment()
            fragment.arguments = args ?: Bundle()
            return fragment
        }
    }

    // Removes the debug group from the menu
    private fun addDebugDomains() {
        navigationView.menu.removeGroup(MENU_GROUP_DEBUG)
    }

    /**
     * Creates and stores an empty Bundle when arguments are missing, so reads never see null and
     * later calls reuse that same Bundle.
     */
    private val checkedArguments: Bundle
        get() {
            var arguments = arguments
            if (arguments == null) {
                arguments = Bundle()
                setArguments(arguments)
            }
            return arguments!!
        }

    /**
     * Reads the literal key "BundleKeys.POSITION"; when it is absent the position defaults to 0,
     * the main entry.
     */
    private val selectedItemPosition: Int
        get() = checkedArguments.getInt("BundleKeys.POSITION", MENU_POSITION_MAIN)

    private fun navigate(menuItem: MenuItem) {
        // The delayed call can arrive after the fragment is detached; context is then null and
        // nothing happens.
        val context = context ?: return
        var position: Int?
            when(menuItem.itemId) {
                // Main domain entry
                -2044178734 -> {
                    position = null
                    Toast.makeText(context, "https://www.main-domain.example", Toast.LENGTH_SHORT).show()
                }
                else -> {
                    position = null
                    // Debug items are matched by comparing the item ID with each debug URL's
                    // hashCode; with URLs [a, b] and an ID equal to b.hashCode(), position becomes
                    // 1.
                    for ((index, s) in Constants.Net.getDebugUrls().withIndex()) {
                        if (menuItem.itemId == s.hashCode()) {
                            position = index
                            Toast.makeText(context, s, Toast.LENGTH_SHORT).show()
                            break
                        }
                    }
                    // An ID that matches no debug URL resets the app without rebuilding the URLs.
                    if (position == null) {
                        Util.resetApp(activity, false, true)
                        return
                    }
                }
            }
        // Reached with null from the fixed-ID branch or with the matched index; the reset follows
        // the rebuild in both cases.
        Constants.Net.buildUrls(context, position)

        Util.resetApp(activity, false, true)
    }

    /**
     * Checks only the item at that position and unchecks all the others; a position beyond the
     * menu size leaves every item unchecked.
     */
    private fun select(position: Int) {
        with(navigationView.menu) {
            for (i in 0 until size()) {
                getItem(i).isChecked = (i == position)
            }
        }
    }

    // Sobrecargas

    override fun onAttach(activity: Context) {
        super.onAttach(activity)
        menuInterface = try {
            activity as MenuInterface
        } catch (e: ClassCastException) {
            throw ClassCastException("$activity debe implementar MenuInterface")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding = MenuDrawerBinding.inflate(inflater, container, false)
        val context = container?.context ?: return null
        // Views
        navigationView = binding.navigationView
        // Listeners
        navigationView.setNavigationItemSelectedListener(this)
        // Colors
        navigationView.itemTextColor = ColorStateList.valueOf(Util.getColor(context, R.color.text_primary))
        val textWhite = Util.getColor(context, R.color.text_white)
        // Both state entries map to the same white, so icons get a white tint whatever state
        // matches.
        navigationView.itemIconTintList = ColorStateList(
            arrayOf(
                intArrayOf(R.color.secondary_light),
                intArrayOf()
            ),
            intArrayOf(
                textWhite,
                textWhite
            )
        )
        // Menu
        addDebugDomains()
        return binding.root
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        menuInterface.closeDrawers()
        // The 250 ms delay lets the drawer start closing before navigate() resets the app;
        // returning true marks the item as selected.
        drawerHandler.postDelayed({ navigate(item) }, 250)
        return true
    }

    override fun onResume() {
        super.onResume()
        this.select(selectedItemPosition)
    }


}
