/*
 * Shows one bottom-navigation tab at a time in the parent frame, swapping fragments by tag and
 * re-using any fragment the FragmentManager already holds. Date-picker callbacks go on to the
 * search fragment inside the main fragment. On a fresh start a loader downloads the user, and its
 * result opens or closes the session. New intents can start a search or switch to the profile or
 * contact tab. onCreate must build the view model first, then set the content view, then register
 * the result launchers, and only then set up the drawer and the first tab.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.databinding.DataBindingUtil
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityMainBinding
import com.mimelin.amimir.model.availability.HotelAvailability
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.FileChooserInitializer
import com.mimelin.amimir.service.SearcherFragmentInterface
import com.mimelin.amimir.service.VPTPreferencesManager
import com.mimelin.amimir.service.WebViewInterface
import com.mimelin.amimir.ui.CustomWebChromeClient
import com.mimelin.amimir.ui.menu.BookingsFragment
import com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel
import com.mimelin.amimir.ui.menu.ContactFragment
import com.mimelin.amimir.ui.menu.MenuInterface
import com.mimelin.amimir.ui.menu.NavigationMenuInterface
import com.mimelin.amimir.ui.menu.UserProfileFragment
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.UriHandler
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.DownloadUserTask
import com.mimelin.vptcalendar.view.VPTCalendarFragment
import com.mimelin.vptcalendar.view.VPTCalendarListener
import kotlin.jvm.JvmStatic
import org.joda.time.LocalDate

class MainActivity : BaseActivity()
	, MenuInterface
	, VPTCalendarListener
	, NavigationMenuInterface
	, WebViewInterface
	, SearcherFragmentInterface
	, LoaderManager.LoaderCallbacks<Any> {
	// Every lookup and transaction in this activity goes through this one manager, so all tab
	// fragments share the parentFrame container.
	private val fragmentManager: FragmentManager = supportFragmentManager
	private var mainBinding: ActivityMainBinding? = null
	private lateinit var bottomNavigationMenuViewModel: BottomNavigationMenuViewModel
	override lateinit var distributionSelectionLauncher: ActivityResultLauncher<Intent>
	override lateinit var destinationSelectionLauncher: ActivityResultLauncher<Intent>
	private var viewModel: ViewModelActivityMain? = null
	private lateinit var drawerLayout: DrawerLayout
	private lateinit var drawerToggle: ActionBarDrawerToggle
	override lateinit var webChromeClient: CustomWebChromeClient
	// Returns true when a fragment with this tag is already attached and no transaction is made,
	// and false when a new instance replaces the frame or the tag is unknown. For example, tapping
	// Profile twice returns false and then true.
	private fun getFragmentByTag(tag: String, args: Bundle?): Boolean {
		when (tag) {
			"Tags.CONTACT" -> {
				val fragment = fragmentManager.findFragmentByTag(tag) as ContactFragment?
				viewModel?.updateView(tag, Util.getString(this, R.string.contact))
				if (fragment == null) {
					fragmentManager.beginTransaction().replace(R.id.parentFrame, ContactFragment.newInstance(args), tag).commit()
					return false
				}
				return true
			}
			"Tags.MAIN" -> {
				val fragment = fragmentManager.findFragmentByTag(tag) as MainFragment?
				viewModel?.updateView(tag, null)
				if (fragment == null) {
					fragmentManager.beginTransaction().replace(R.id.parentFrame, MainFragment.newInstance(args), tag).commit()
					return false
				}
				return true
			}
			"Tags.BOOKINGS" -> {
				val fragment = fragmentManager.findFragmentByTag(tag) as BookingsFragment?
				viewModel?.updateView(tag, Util.getString(this, R.string.my_bookings))
				if (fragment == null) {
					fragmentManager.beginTransaction().replace(R.id.parentFrame, BookingsFragment.newInstance(args), tag).commit()
					return false
				}
				return true
			}
			"Tags.USER_PROFILE" -> {
				val  fragment = fragmentManager.findFragmentByTag(tag) as UserProfileFragment?
				viewModel?.updateView(tag, Util.getString(this, R.string.my_profile))
				if (fragment == null) {
					fragmentManager.beginTransaction().replace(R.id.parentFrame, UserProfileFragment.newInstance(args), tag).commit()
					return false
				} else fragment.update()
				return true
			}
			else -> return false
		}
	}

	// This is null whenever another tab has replaced the main fragment, because replace removes
	// it.
	private val mainFragment: MainFragment?
		get() = fragmentManager.findFragmentByTag("Tags.MAIN") as MainFragment?

	private fun initDrawer() {
		drawerLayout = findViewById(R.id.drawer_layout)
		// Outside debug mode the toolbar gets no navigation icon, so the drawer has no visible
		// button.
		if (!Util.debugMode()) {
			toolbar.navigationIcon = null
		}
		val open_menu = R.string.open_menu
		val close_menu = R.string.close_menu
		drawerToggle = object : ActionBarDrawerToggle(this, drawerLayout, toolbar, open_menu, close_menu) {
			override fun onDrawerClosed(view: View) {
				super.onDrawerClosed(view)
				supportInvalidateOptionsMenu() // Calls onPrepareOptionsMenu()
			}

			override fun onDrawerOpened(drawerView: View) {
				super.onDrawerOpened(drawerView)
				supportInvalidateOptionsMenu() // Calls onPrepareOptionsMenu()
			}
		}
		drawerLayout.addDrawerListener(drawerToggle)
	}

	private fun shouldShowRatingAlert(): Boolean {
		// The count defaults to 1 when nothing is stored. A stored 2 gives false and a stored 3
		// gives true.
		val accesses = VPTPreferencesManager.getInt(this, "com.mimelin.amimir.ACCESSES", 1)
		return accesses > 2
	}

	private fun showRatingAlert() {
		val manager = ReviewManagerFactory.create(this)
		val request = manager.requestReviewFlow()
		// A failed request only prints its stack trace, and a successful task with a null
		// ReviewInfo launches nothing.
		request.addOnCompleteListener { task: Task<ReviewInfo> ->
			if (task.isSuccessful) {
				// We got the ReviewInfo object
				val reviewInfo = task.result
				if (reviewInfo != null) {
					manager.launchReviewFlow(this, reviewInfo)
				}
			} else {
				// The review flow request failed
				if (task.exception != null) {
					task.exception?.printStackTrace()
				}
			}
		}
	}

	override fun closeDrawers() {
		drawerLayout.closeDrawers()
	}

	// Clicks on alert dates are ignored.
	override fun onClickAlertDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate, dateType: String) {
	}

	override fun onClickAllDatesButton(vptCalendarFragment: VPTCalendarFragment) {
		// Calendar events are dropped when the main tab is not attached or has no search fragment.
		val searchFragment = mainFragment?.searchFragment
		searchFragment?.onClickAllDatesButton(vptCalendarFragment)
	}

	override fun onClickApplyButton(vptCalendarFragment: VPTCalendarFragment, selectedDates: Pair<LocalDate, LocalDate?>?) {
		val searchFragment = mainFragment?.searchFragment
		searchFragment?.onClickApplyButton(vptCalendarFragment, selectedDates)
	}

	override fun onClickDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
		val searchFragment = mainFragment?.searchFragment
		searchFragment?.onClickDate(vptCalendarFragment, clickedDate)
	}

	override fun onClickInfoDate(vptCalendarFragment: VPTCalendarFragment, clickedDate: LocalDate) {
		val searchFragment = mainFragment?.searchFragment
		searchFragment?.onClickInfoDate(vptCalendarFragment, clickedDate)
	}

	// Selecting the tab that is already shown makes getFragmentByTag return true, and that
	// fragment is scrolled to the top. An unknown menu id changes nothing.
	override fun onClickNavigationMenuItem(navigationMenuItem: Int) {
		var fragmentTag = ""
		var shouldRefreshFragment: Boolean
		if (navigationMenuItem == BottomNavigationMenuViewModel.MENU_HOME_ID) {
			fragmentTag = "Tags.MAIN"
			shouldRefreshFragment = getFragmentByTag(fragmentTag, null)
		} else if (navigationMenuItem == BottomNavigationMenuViewModel.MENU_CONTACT_ID) {
			fragmentTag = "Tags.CONTACT"
			shouldRefreshFragment = getFragmentByTag(fragmentTag, null)
		} else if (navigationMenuItem == BottomNavigationMenuViewModel.MENU_BOOKINGS_ID) {
			fragmentTag = "Tags.BOOKINGS"
			shouldRefreshFragment = getFragmentByTag(fragmentTag, null)
		} else if (navigationMenuItem == BottomNavigationMenuViewModel.MENU_PROFILE_ID) {
			fragmentTag = "Tags.USER_PROFILE"
			shouldRefreshFragment = getFragmentByTag(fragmentTag, null)
		} else shouldRefreshFragment = false

		// The tag stays empty only in the unknown-id branch, and that branch has already set the
		// flag to false.
		if (shouldRefreshFragment && !Util.isEmpty(fragmentTag)) {
			val fragment = fragmentManager.findFragmentByTag(fragmentTag)
			if (fragment is ScrollToTopInterface) (fragment as ScrollToTopInterface).scrollToTop()
		}
	}

	override fun onConfigurationChanged(newConfig: Configuration) {
		super.onConfigurationChanged(newConfig)
		// The toggle must get the new configuration so its drawer indicator stays in step.
		drawerToggle.onConfigurationChanged(newConfig)
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		// The view model exists before the base class's onCreate runs and before it is bound to
		// the layout below.
		viewModel = ViewModelActivityMain(this, this)

		super.onCreate(savedInstanceState)

		// The user is downloaded only on a first start; a recreated activity skips the load.
		// forceLoad starts the loader at once.
		if (savedInstanceState == null) {
			val loaderManager = LoaderManager.getInstance(this)
			loaderManager.initLoader(R.id.loader_user, null, this).forceLoad()
		}
		// The rating check runs on every create, recreations included.
		if (shouldShowRatingAlert()) showRatingAlert()

		// The layout must be inflated before initDrawer looks up drawer_layout and the toolbar.
		mainBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
		initialize()
		mainBinding?.viewModel = viewModel
		webChromeClient = FileChooserInitializer.initializeFileChooserAction(this, this)
		// Result launchers have to be registered while the activity is being created. The
		// distribution callback ignores the result, while the destination callback passes it on.
		distributionSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { _ -> mainFragment?.searchFragment?.onDistributionSelected() }
		destinationSelectionLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> mainFragment?.searchFragment?.onDestinationSelected(result) }
		viewModel?.setUpFragments(fragmentManager)
		initDrawer()

		var currentSelectionId = R.id.menu_home
		var eventDetail: String? = null
		if (savedInstanceState != null) {
			// The saved menu id is mapped back to its fragment tag, and a missing mapping falls
			// back to the main tab.
			currentSelectionId = savedInstanceState.getInt("BundleKeys.OPTION_SELECTED", currentSelectionId)
			eventDetail = BottomNavigationMenuViewModel.eventDetailByMenuId[currentSelectionId]
		}
		val tag = eventDetail ?: "Tags.MAIN"
		// After a recreation the restored fragment is found under its tag, so no second instance
		// is added.
		getFragmentByTag(tag, Bundle())
		mainBinding?.navigationMenu?.navigationMenu?.selectedItemId = currentSelectionId
		// The menu model is built with 0 and then bound, after the first tab has been chosen.
		bottomNavigationMenuViewModel = BottomNavigationMenuViewModel(this, 0, this)
		mainBinding!!.navigationMenuViewModel = bottomNavigationMenuViewModel
		onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true /* enabled by default */) {
			override fun handleOnBackPressed() {
				// Back from any other tab goes to Home; only on the main tab does it close the
				// activity.
				if (mainFragment == null) {
					mainBinding?.navigationMenu?.navigationMenu?.selectedItemId = R.id.menu_home
					return
				}
				finish()
			}
		})
	}

	override fun onCreateLoader(i: Int, args: Bundle?): Loader<Any> {
		// Only the user loader id is supported, and any other id throws.
		return when (i) {
			R.id.loader_user -> DownloadUserTask(this, args)
			else -> throw IllegalArgumentException()
		}
	}

	override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
		if (loader.id == R.id.loader_user) {
			// Any result that is not a User, null included, closes a session that is open. The
			// main fragment then updates its login-advantages display in either case.
			if (data is User) AmimirSession.open(this, data)
			else if (AmimirSession.isOpened(this)) AmimirSession.close(this)
			mainFragment?.notifyLoginAdvantagesVisibility()
		}
		// The loader is destroyed after every delivery, so it does not run again.
		LoaderManager.getInstance(this).destroyLoader(loader.id)
	}

	override fun onLoaderReset(loader: Loader<Any>) {
	}

	override fun onNewIntent(intent: Intent) {
		super.onNewIntent(intent)

		// A search request clears the stored availability and then starts a search from the last
		// saved search.
		if (intent.getBooleanExtra("BundleKeys.DO_SEARCH", false)) {
			HotelAvailability.set(this, null)
			val searchHolder = Search.fetchOrCreateSearch(this, "TYPE_LAST_SEARCH")
			UriHandler.startActivityForSearch(searchHolder, this, this)
		}
		// The profile flag takes priority. The contact and manage-booking flags both open the
		// contact tab and select its menu item.
		if (intent.getBooleanExtra("BundleKeys.USER_PROFILE", false)) {
			getFragmentByTag("Tags.USER_PROFILE", null)
			mainBinding?.navigationMenu?.navigationMenu?.selectedItemId = R.id.menu_profile
		} else if (intent.getBooleanExtra("BundleKeys.CONTACT", false) || intent.getBooleanExtra("BundleKeys.MANAGE_BOOKING", false)) {
			getFragmentByTag("Tags.CONTACT", null)
			mainBinding?.navigationMenu?.navigationMenu?.selectedItemId = R.id.menu_contact
		}
		invalidateOptionsMenu()
		// This makes getIntent return the newest intent.
		setIntent(intent)
	}

	override fun onPostCreate(savedInstanceState: Bundle?) {
		super.onPostCreate(savedInstanceState)
		// Sync the toggle state after onRestoreInstanceState has occurred.
		drawerToggle.syncState()
	}

	companion object {
		@JvmStatic
		fun start(context: Context) {
			val intent = Intent(context, MainActivity::class.java)
			intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP
			context.startActivity(intent)
		}

		@JvmStatic
		fun startUserProfile(context: Context) {
			val intent = Intent(context, MainActivity::class.java).putExtra("BundleKeys.USER_PROFILE", true)
			context.startActivity(intent)
		}
	}
}
