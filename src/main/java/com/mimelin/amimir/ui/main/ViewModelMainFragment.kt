/*
 * Backs the main screen's data bindings: it loads the last searches, resumes the newsletter
 * service, and fetches highlighted destinations and the main configuration, each from a cache when
 * present and otherwise through a LoaderManager loader. Loader results arrive in onLoadFinished,
 * which stores them, refreshes the bindable properties that depend on them and destroys the
 * loader. Most getters build a new adapter, layout manager or visibility value on every read, so a
 * change reaches the layout only after notifyPropertyChanged for that property. Call initialize
 * before any binding reads lastSearchesViewModel or lastSearchesVisibility, because lastSearches
 * is lateinit.
 */
package com.mimelin.amimir.ui.main

import android.app.Activity
import android.os.Bundle
import android.text.Spannable
import android.view.View
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.model.main.HighlightedDestinationsData
import com.mimelin.amimir.model.main.MainConfigurationData
import com.mimelin.amimir.model.search.LastSearches
import com.mimelin.amimir.service.PrivacyLoader
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.service.spannable.SpannableLinkBuilder
import com.mimelin.amimir.service.spannable.SpannableLinkListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.RetainedFragment
import com.mimelin.amimir.ui.menu.TermsAndConditionsActivity
import com.mimelin.amimir.ui.search.SearchFragment
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesInterface
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.GetHighlightedSearchDestinationsTask
import com.mimelin.amimir.util.net.task.GetMainConfigurationDataTask

/**
 * Serves as the callbacks for both fetch loaders and passes its constructor interfaces into the
 * adapters and view models it builds.
 */
@Suppress("PrivatePropertyName")
class ViewModelMainFragment(
    activity: Activity, dialogManager: AmimirDialogInterface, private val loaderManager: LoaderManager,
    private val onCancelListener: DialogListener,
    private val highlightedSearchDestinationListener: HighlightedSearchDestinationListener,
    private val scrollToTopInterface: ScrollToTopInterface, private val scrollToBottomInterface: ScrollToBottomInterface,
    private val searcherInterface: SearcherInterface,
    private val newsletterModuleInterface: NewsletterModuleInterface,
    private val lastSearchesInterface: LastSearchesInterface,
    private val amimirOfferInterface: AmimirOfferInterface, private val fragmentManager: FragmentManager
) : BaseViewModel(activity, dialogManager), LoaderManager.LoaderCallbacks<Any> {
    /**
     * Set by onClickSubscribe when the typed address fails validation and read by
     * getEmailErrorText.
     */
    private var newsletterErrorMail = false
    /**
     * Stays null until initialize runs, so highlighted destinations delivered before then are
     * dropped by the safe call in refreshHighlightedSearchDestinationsViewModel.
     */
    private var highlightedDestinationsModuleViewModel: HighlightedDestinationsModuleViewModel? = null
    /**
     * Reading lastSearchesViewModel or lastSearchesVisibility before initialize throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var lastSearches: LastSearches
    private var newsletterSubscribeService: NewsletterSubscribeService? = null
    /**
     * Null until the configuration comes from the cache or the loader; the getters treat null as
     * having no banners and no offers.
     */
    private var mainConfigurationData: MainConfigurationData? = null
    fun initialize() {
        lastSearches = LastSearches.load(context)
        newsletterSubscribeService = NewsletterSubscribeService(
            context, loaderManager, amimirDialogInterface, onCancelListener)
        newsletterSubscribeService!!.resumeLoaderIfNeeded()
        // Created before loadHighlightedDestinations because a cached result is passed to it right
        // away, in the same call.
        highlightedDestinationsModuleViewModel = HighlightedDestinationsModuleViewModel(highlightedSearchDestinationListener)
        loadHighlightedDestinations()
        loadMainConfiguration()
    }

    private fun loadHighlightedDestinations() {
        // The retained fragment is checked first, so the network task runs only when nothing is
        // stored under HIGHLIGHTED_SEARCH_DESTINATIONS.
        val highlightedDestinationsData = RetainedFragment.get(fragmentManager).getData(HIGHLIGHTED_SEARCH_DESTINATIONS, HighlightedDestinationsData::class.java)
        if (highlightedDestinationsData == null) {
            // initLoader reuses any loader that already has this id, and forceLoad starts the
            // fetch now; the result comes back through onLoadFinished.
            loaderManager.initLoader(R.id.loader_get_highlighted_search_destinations, Bundle(), this).forceLoad()
        } else {
            refreshHighlightedSearchDestinationsViewModel(highlightedDestinationsData)
        }
    }

    private fun refreshHighlightedSearchDestinationsViewModel(highlightedDestinationsData: HighlightedDestinationsData) {
        highlightedDestinationsModuleViewModel?.setHighlightedDestinationsData(highlightedDestinationsData)
    }

    private fun loadMainConfiguration() {
        // Only a cache miss starts the loader; a hit fills the field and notifies the bindings
        // immediately.
        val mainConfigurationData = MainConfigurationData.get(context)
        if (mainConfigurationData == null) {
            loaderManager.initLoader(R.id.loader_get_main_configuration, Bundle(), this).forceLoad()
        } else {
            this.mainConfigurationData = mainConfigurationData
            // refresh the bindings that depend on the main configuration
            notifyPropertyChanged(BR.bannersAdapter)
            notifyPropertyChanged(BR.bannersVisibility)
            notifyPropertyChanged(BR.amimirOfferItemRecyclerViewAdapter)
            notifyPropertyChanged(BR.offersVisibility)
        }
    }

    @Bindable
    fun getEmailErrorText(): String? {
        // Returning null clears the error on the field.
        return if (newsletterErrorMail) {
            Util.getString(context, R.string.subscribe_newsletter_wrong_email_message)
        } else null
    }

    fun onClickSubscribe(mailEditText: TextInputEditText) {
        val editableText = mailEditText.text
        // Null text becomes an empty string, which then goes through the same email validation.
        val mail = editableText?.toString() ?: ""
        if (Util.isValidEmail(mail)) {
            newsletterErrorMail = false
            if (newsletterSubscribeService != null) {
                // With no service yet, a valid address clears the error but sends nothing.
                newsletterSubscribeService!!.start(mail, true)
            }
        } else {
            newsletterErrorMail = true
        }
        // Sent on both branches so an earlier error message disappears once a valid address is
        // entered.
        notifyPropertyChanged(BR.emailErrorText)
    }

    fun getHighlightedSearchDestinationsModuleViewModel(): HighlightedDestinationsModuleViewModel? {
        return highlightedDestinationsModuleViewModel
    }

    /**
     * The website string is put into the advantages title format string.
     */
    fun getAdvantagesTitle(): String {
        val website = Util.getString(context, R.string.website)
        return Util.getString(context, R.string.advantages_title, website)
    }

    fun setUpFragments(fragmentManager: FragmentManager?) {
        // The tag lookup stops a second SearchFragment from being added when one is already
        // attached.
        if (fragmentManager != null && fragmentManager.findFragmentByTag(TAGS_SEARCH) == null) {
            val arguments = Bundle()
            // The embedded search fragment receives SHOW_SEARCH set to false.
            arguments.putBoolean(SHOW_SEARCH, false)
            fragmentManager.beginTransaction().replace(R.id.search_frame, SearchFragment.newInstance(arguments), TAGS_SEARCH).commit()
        }
    }

    /**
     * Reloads from storage and then notifies both bindings that read lastSearches.
     */
    fun updateLastSearches() {
        lastSearches = LastSearches.load(context)
        notifyPropertyChanged(BR.lastSearchesViewModel)
        notifyPropertyChanged(BR.lastSearchesVisibility)
    }

    val bannersAdapter: BannersAdapter
        @Bindable
        get() {
            // A new adapter on each read; it gets null banners while no configuration has loaded.
            val bannersAdapter: BannersAdapter = BannersAdapter(mainConfigurationData?.banners, scrollToTopInterface, scrollToBottomInterface,
                searcherInterface, newsletterModuleInterface, amimirDialogInterface)

            return bannersAdapter
        }

    val advantagesRecyclerViewAdapter: AdvantagesRecyclerViewAdapter
        get() = AdvantagesRecyclerViewAdapter(context)

    val lastSearchesViewModel: LastSearchesViewModel
        @Bindable
        get() {
            // A new view model on each read, built from the current lastSearches under the
            // LAST_SEARCHES_MAIN key.
            return LastSearchesViewModel(context, lastSearches, LAST_SEARCHES_MAIN, lastSearchesInterface)
        }

    val lastSearchesVisibility: Int
        /**
         * An empty list hides the section; one or more entries show it.
         */
        @Bindable
        get() = if (lastSearches.isEmpty()) View.GONE else View.VISIBLE

    val termsAndConditionsText: Spannable
        get() {
            val privacyInfoLink: SpannableLinkListener = object : SpannableLinkListener {
                override fun onClickLink() {
                    PrivacyLoader.load(context, 1)
                }
            }
            val termsAndConditionsPage: SpannableLinkListener = object : SpannableLinkListener {
                override fun onClickLink() {
                    TermsAndConditionsActivity.start(context)
                }
            }
            // Listeners are added in a fixed order: the privacy link first, then the terms page.
            val links = ArrayList<SpannableLinkListener>()
            links.add(privacyInfoLink)
            links.add(termsAndConditionsPage)
            return SpannableLinkBuilder.addLink(Util.getString(context, R.string.subscribe_newsletter_terms_and_conditions), links)
        }

    /**
     * A new manager on each read, because a LinearLayoutManager can belong to only one
     * RecyclerView at a time.
     */
    val advantagesLayoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    val layoutManager: LinearLayoutManager
        get() = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)

    val amimirOfferItemRecyclerViewAdapter: AmimirOfferItemRecyclerViewAdapter?
        @Bindable
        get() {
            // Null when there is no configuration or it has no offer list; offersVisibility hides
            // the list in both cases.
            return if (mainConfigurationData != null) {
                val amimirOffers: List<AmimirOffer>? = mainConfigurationData!!.amimirOffers
                if (amimirOffers != null) {
                    AmimirOfferItemRecyclerViewAdapter(amimirOffers, amimirOfferInterface)
                } else null
            } else null
        }

    /**
     * Each read returns a new pool, so two bindings that read it separately do not share recycled
     * views.
     */
    val recycledViewPool: RecyclerView.RecycledViewPool
        get() = RecyclerView.RecycledViewPool()

    val loginAdvantagesVisibility: Int
        /**
         * Read only when bound; nothing here notifies this property, so a session change appears
         * only after a rebind.
         */
        @Bindable
        get() = if (AmimirSession.isOpened(context)) View.GONE else View.VISIBLE

    val offersVisibility: Int
        @Bindable
        get() {
            // The == true check turns a null configuration, a null list and an empty list into
            // GONE.
            return if (mainConfigurationData?.amimirOffers?.isNotEmpty() == true) {
                View.VISIBLE
            } else View.GONE
        }

    val bannersVisibility: Int
        @Bindable
        get() {
            return if (mainConfigurationData?.banners?.isNotEmpty() == true) {
                View.VISIBLE
            } else View.GONE
        }

    /**
     * Maps each loader id to its network task; any other id throws IllegalArgumentException.
     */
    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        when (id) {
            R.id.loader_get_highlighted_search_destinations -> return GetHighlightedSearchDestinationsTask(context, args)
            R.id.loader_get_main_configuration -> return GetMainConfigurationDataTask(context, args)
        }
        throw IllegalArgumentException()
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        // The result type, not the loader id, selects the branch; null or any other type only
        // destroys the loader.
        if (data is HighlightedDestinationsData) {
            RetainedFragment.get(fragmentManager).setData(HIGHLIGHTED_SEARCH_DESTINATIONS, data)
            refreshHighlightedSearchDestinationsViewModel(data)
        } else if (data is MainConfigurationData) {
            // Saved so the next loadMainConfiguration finds it without starting the loader.
            MainConfigurationData.set(context, data)
            mainConfigurationData = data
            // refresh the bindings that depend on the main configuration
            notifyPropertyChanged(BR.bannersAdapter)
            notifyPropertyChanged(BR.bannersVisibility)
            notifyPropertyChanged(BR.amimirOfferItemRecyclerViewAdapter)
            notifyPropertyChanged(BR.offersVisibility)
        }
        // Destroying the finished loader means a later initLoader with the same id creates and
        // runs a new one instead of reusing this one.
        loaderManager.destroyLoader(loader.id)
    }

    /**
     * Nothing to release, because onLoadFinished already copied the results into fields and
     * caches.
     */
    override fun onLoaderReset(loader: Loader<Any>) {}

    companion object {
        /**
         * TAGS_SEARCH must be the same tag for the lookup and the replace in setUpFragments, or
         * the duplicate check would never match.
         */
        private const val SHOW_SEARCH = "BundleKeys.SHOW_SEARCH"
        private const val TAGS_SEARCH = "Tags.SEARCH"
        private const val HIGHLIGHTED_SEARCH_DESTINATIONS = "BundleKeys.HIGHLIGHTED_SEARCH_DESTINATIONS"
        private const val LAST_SEARCHES_MAIN = "LAST_SEARCHES_MAIN"
    }

}
