/*
 * Hosts the main screen: onCreate builds a ViewModelMainFragment and passes this fragment as every
 * callback interface, and onCreateView inflates the binding, attaches the view model and lets it
 * install the child fragments. Callbacks from those children come back through the overrides
 * below. Each override either moves the scroll view or forwards to the SearchFragment child tagged
 * "Tags.SEARCH". The view model must exist before onCreateView, and the binding must exist before
 * any scroll or focus callback, since both are lateinit.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager

import androidx.fragment.app.Fragment
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.BR
import com.mimelin.amimir.databinding.MainFragmentBinding
import com.mimelin.amimir.model.main.AmimirOffer
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.search.SearchFragment
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesInterface
import com.mimelin.amimir.ui.user.login.ActivityLogin
import com.mimelin.amimir.util.Util

class MainFragment : Fragment(),
        ScrollToTopInterface,
        ScrollToBottomInterface,
        HighlightedSearchDestinationListener,
        SearcherInterface,
        NewsletterModuleInterface,
        LastSearchesInterface,
        AmimirOfferInterface {

    private lateinit var amimirDialogInterface: AmimirDialogInterface
    private lateinit var viewModel: ViewModelMainFragment

    private lateinit var mainFragmentBinding: MainFragmentBinding

    /**
     * Nullable lookup of the search child; the overrides below use a non-null cast instead, so
     * they need that child already added under the same tag.
     */
    val searchFragment: SearchFragment?
        get() = childFragmentManager.findFragmentByTag("Tags.SEARCH") as SearchFragment?

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The host activity must implement AmimirDialogInterface; any other context fails this
        // cast with ClassCastException.
        amimirDialogInterface = context as AmimirDialogInterface
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelMainFragment(requireActivity(),
                amimirDialogInterface,
                LoaderManager.getInstance(this),
                object : DialogListener {
                    override fun onEvent(dialog: DialogInterface) {
                            activity?.finish()
                    }
                },
                this,
                this,
                this,
                this,
                this,
                this,
                this,
                parentFragmentManager)

        viewModel.initialize()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        mainFragmentBinding = MainFragmentBinding.inflate(inflater, container, false)
        mainFragmentBinding.let { binding ->
            binding.loginAdvantagesModule.loginAdvantagesButton.setOnClickListener {
                ActivityLogin.start(requireActivity(), amimirDialogInterface)
            }

            binding.viewModel = viewModel
            // Passing the child manager makes the nested fragments belong to this fragment and
            // follow its lifecycle.
            viewModel.setUpFragments(childFragmentManager)
            return binding.root
        }
    }

    /**
     * Re-reads state that can change while paused, such as login status after the login screen
     * opened from the button above, and reloads the last searches.
     */
    override fun onResume() {
        super.onResume()
        // Same binding property as notifyLoginAdvantagesVisibility()
        viewModel.notifyPropertyChanged(BR.loginAdvantagesVisibility)
        viewModel.updateLastSearches()
    }

    fun notifyLoginAdvantagesVisibility() {
        viewModel.notifyPropertyChanged(BR.loginAdvantagesVisibility)
    }

    override fun scrollToTop() {
        Util.smoothScrollToTop(mainFragmentBinding.scrollView)
    }

    override fun scrollToBottom() {
        mainFragmentBinding.scrollView.apply {
            // Smooth scrolling is turned off so fullScroll jumps straight to the end, then turned
            // back on for later scrolls.
            setSmoothScrollingEnabled(false)
            fullScroll(View.FOCUS_DOWN)
            setSmoothScrollingEnabled(true)
        }
    }

    /**
     * Fills the destination into the search form and opens its calendar, then scrolls up so the
     * form is in view.
     */
    override fun onClickHighlightedSearchDestination(highlightedDestination: HighlightedDestination) {
        (childFragmentManager.findFragmentByTag("Tags.SEARCH") as SearchFragment).let { searchFragment ->
            searchFragment.updateDestinationSearch(highlightedDestination)
            searchFragment.openVPTCalendar()
        }
        scrollToTop()
    }

    override fun openCalendar() {
        (childFragmentManager.findFragmentByTag("Tags.SEARCH") as SearchFragment).openVPTCalendar()
    }

    override fun search(lastSearch: LastSearch) {
        (childFragmentManager.findFragmentByTag("Tags.SEARCH") as SearchFragment).searchFromLastSearch(lastSearch)
    }

    override fun searchFromOffer(amimirOffer: AmimirOffer) {
        (childFragmentManager.findFragmentByTag("Tags.SEARCH") as SearchFragment).searchFromAmimirOffer(amimirOffer)
    }

    override fun focusEmailInput() {
        // The keyboard is requested only if the field actually took focus; SHOW_IMPLICIT marks the
        // request as not explicitly made by the user.
        mainFragmentBinding.newsletterModule.mailEditText.let { mailEditText ->
            if (mailEditText.requestFocus()) {
                (activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(mailEditText, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    companion object {
        @JvmStatic fun newInstance(bundle: Bundle?) = MainFragment().apply {
            // A null bundle becomes an empty one, so arguments are never null.
            this.arguments = bundle ?: Bundle()
        }
    }
}
