/*
 * Checks saving and removing favourite hotels in two places. From a search result's heart, which
 * first asks for a login. From the favourites screen, whose list must match what the backend has
 * stored. Hearts are found from a hotel's name by climbing to the row that holds an icon. Saves
 * and removals run as loaders, so waitForLoaders comes before the favourites screen is reopened to
 * read the stored list. Each login uses a new address built from nanoTime, so each test starts
 * with no favourites.
 */
package com.mimelin.amimir

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.ui.user.favourite.FavouriteHotelsActivity
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.util.net.task.SaveDeleteFavouriteHotelTask
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FavouritesTest {
    /** The heart of the hotel's card; hidden in this build (Util.debugMode() is false), but wired. */
    private fun heart(root: View, hotel: String): View {
        var row = findText(root, hotel)
        // Climbs from the name's text view until an ancestor contains an R.id.icon view. The heart
        // is that icon's parent.
        while (row.findViewById<View>(R.id.icon) == null) row = row.parent as View
        return row.findViewById<View>(R.id.icon).parent as View
    }

    /** Logs in with Google on the login screen [from] has started. */
    private fun logIn(from: Activity) = TestApp.googleLogin(from, "fav${System.nanoTime()}@example.com", "Fav")

    /** FavouriteHotelsActivity, once it has loaded the list. */
    private fun favourites(from: Activity): FavouriteHotelsActivity {
        val favourites = Robolectric.buildActivity(FavouriteHotelsActivity::class.java, Intent(from, FavouriteHotelsActivity::class.java)).setup().get()
        // Loading is done when either the list or the empty message becomes visible. The view
        // model's visibility fields are polled, not the views themselves.
        TestApp.waitUntil { favourites.viewModel.favouriteHotelsVisibility == View.VISIBLE || favourites.viewModel.emptyFavouritesVisibility == View.VISIBLE }
        return favourites
    }

    private fun assertLists(favourites: FavouriteHotelsActivity, vararg names: String) {
        // The adapter count must equal the number of names, and each name must be found on screen.
        // Order is not checked.
        assertEquals(names.size, favourites.viewModel.favouriteHotelsRecyclerViewAdapter.itemCount)
        names.forEach { findText(favourites.window.decorView, it) }
    }

    private fun waitForLoaders(activity: androidx.fragment.app.FragmentActivity) =
        TestApp.waitUntil { !LoaderManager.getInstance(activity).hasRunningLoaders() }

    @Test
    fun heartAsksToLogInThenSavesTheHotels() {
        val list = searchFor(1, "Barcelona")
        // When logged out, the heart opens a dialog instead of saving.
        heart(list.window.decorView, "Hotel Mar Blau").performClick()
        TestApp.settle(200)
        val dialog = TestApp.dialogView()
        assertTrue(TestApp.texts(dialog).contains("Log in to save your favourite hotels."))
        clickText(dialog, "Log in")
        // The dialog's Log in starts the login screen from the list, and logIn completes it.
        logIn(list)

        // Now logged in, the same heart saves, and a second hotel is saved as well.
        heart(list.window.decorView, "Hotel Mar Blau").performClick()
        heart(list.window.decorView, "Casa Gòtica Suites").performClick()
        waitForLoaders(list)
        assertLists(favourites(list), "Hotel Mar Blau", "Casa Gòtica Suites")
    }

    @Test
    fun favouritesListsTheBackendsHotelsAndUnfavouringRemovesThem() {
        val main = TestApp.start().get()
        // ActivityLogin.start opens the login screen directly, so logIn has one to complete.
        ActivityLogin.start(main, main)
        logIn(main)
        val empty = favourites(main)
        assertLists(empty)
        assertTrue(TestApp.texts(empty.window.decorView).contains("You have no favourite hotels yet"))

        for (hotel in listOf(301, 401, 501)) { // the card's save, through the app's task
            val args = Bundle().apply { putInt("BundleKeys.FAVOURITE_HOTEL", hotel); putBoolean("BundleKeys.IS_SAVE_FAVOURITE", true) }
            // loadInBackground runs the task on the test thread and returns its response directly,
            // without a LoaderManager. Each of the three saves must return code 1.
            assertEquals(1, (SaveDeleteFavouriteHotelTask(main, args).loadInBackground() as ServerResponse<*>).result!!.code)
        }
        val favourites = favourites(main)
        assertLists(favourites, "Hotel Puerta Real", "Hotel Patio Azahar", "Hotel Cala Serena")
        heart(favourites.window.decorView, "Hotel Puerta Real").performClick()
        heart(favourites.window.decorView, "Hotel Patio Azahar").performClick()
        assertLists(favourites, "Hotel Cala Serena") // the rows go at once
        waitForLoaders(favourites)
        // A fresh favourites screen reloads from the backend, showing that the removals were
        // stored and not only dropped from the adapter.
        assertLists(favourites(main), "Hotel Cala Serena")
    }
}
