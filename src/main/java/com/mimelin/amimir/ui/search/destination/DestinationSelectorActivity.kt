/*
 * Lets the user pick a destination by typing into a text field and choosing from suggestions
 * fetched through a loader, or by reopening one of the last searches. Each text change writes the
 * typed name into the shared Search, clears its params and calls initializeLoad. initializeLoad
 * cancels any running loader and restarts one once the text has at least three characters.
 * onLoadFinished passes the results to the adapter, destroys the loader and swaps the spinner end
 * icon back to the clear-text icon. Choosing a suggestion saves it into the Search and finishes
 * with RESULT_OK, while choosing a last search finishes with its position as an extra.
 */
package com.mimelin.amimir.ui.search.destination

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.view.inputmethod.InputMethodManager

import androidx.core.content.res.getDrawableOrThrow
import androidx.databinding.DataBindingUtil
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.google.android.material.textfield.TextInputLayout
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityDestinationSelectorBinding
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.model.search.LastSearches
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.model.search.SearchSuggestElement
import com.mimelin.amimir.model.search.SearchSuggestSections
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesInterface
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.net.task.GetSearchSuggestSectionTask

class DestinationSelectorActivity : BaseActivity(), LoaderManager.LoaderCallbacks<SearchSuggestSections>, DestinationInterface, LastSearchesInterface {

    private lateinit var dataBinding: ActivityDestinationSelectorBinding
    private lateinit var searchListAdapter: DestinationAdapter
    private lateinit var search: Search
    private lateinit var lastSearches: LastSearches
    private var currentDestinationLoader: Loader<SearchSuggestSections>? = null
    /**
     * The adapter reads this through isSearchInProgress(). onCreate sets it to true on a fresh
     * start and to false when the activity is restored from saved state.
     */
    private var isSearchInProgress: Boolean = true

    /**
     * Data may be null and is passed to the adapter as is. The loader is destroyed after one
     * delivery and its reference is cleared, so the next initializeLoad has nothing left to
     * cancel.
     */
    override fun onLoadFinished(loader: Loader<SearchSuggestSections>, data: SearchSuggestSections?){
        isSearchInProgress = false
        searchListAdapter.update(data)
        LoaderManager.getInstance(this).destroyLoader(loader.id)
        hideInputProgressBar()
        this.currentDestinationLoader = null
    }

    /**
     * Resolves the theme's small progress bar style, then reads that style's indeterminate
     * drawable. The typed array is recycled once the drawable is taken, and getDrawableOrThrow
     * throws if the style defines none.
     */
    private fun getProgressBarDrawable(): Drawable {
        val typedValue = TypedValue().also {
            theme.resolveAttribute(android.R.attr.progressBarStyleSmall, it, false)
        }
        return obtainStyledAttributes(typedValue.data, intArrayOf(android.R.attr.indeterminateDrawable)).run {
            getDrawableOrThrow(0).also {
                recycle()
            }
        }
    }

    private fun hideInputProgressBar() {
        dataBinding.textInputLayoutSuggested.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
    }

    /**
     * For example, "ab" only clears the spinner and possibly the list, while "abc" restarts the
     * loader with the text in its bundle. forceLoad then starts loading right away.
     */
    private fun initializeLoad() {
        val text = search.destinationName

        // Cancels an earlier request so it does not keep running alongside the one for the new
        // text.
        currentDestinationLoader?.cancelLoad()
        // Suggestions are only requested from three characters on
        if (text != null && text.length >= 3) {
            isSearchInProgress = true
            showInputProgressBar()
            this.currentDestinationLoader = LoaderManager.getInstance(this).restartLoader(R.id.loader_get_destinations, Bundle().apply {
                putString("BundleKeys.DESTINATION_TEXT", text)
            }, this)
            this.currentDestinationLoader?.forceLoad()
        } else {
            hideInputProgressBar()
            val wasInProgress = isSearchInProgress
            isSearchInProgress = false
            // The adapter is reset when it holds results or a search was pending.
            if (wasInProgress || !searchListAdapter.isEmptySearchResults()) {
                searchListAdapter.update(null)
            }
        }
    }

    /**
     * The drawable is started by hand because it is shown as an end icon rather than inside a
     * ProgressBar.
     */
    private fun showInputProgressBar() {
        val progressBarDrawable = getProgressBarDrawable()
        if (progressBarDrawable is Animatable) {
            progressBarDrawable.start()
        }
        dataBinding.textInputLayoutSuggested.apply {
            endIconMode = TextInputLayout.END_ICON_CUSTOM
            endIconDrawable = progressBarDrawable
        }
    }

    override fun isSearchInProgress() = isSearchInProgress

    /**
     * Missing stars and keys become 0 and a missing location becomes an empty string. The Search
     * is saved before finishing, with no extras in the result.
     */
    override fun onClickDestination(suggestElement: SearchSuggestElement) {
        search.destinationName = suggestElement.name
        search.destinationParams = suggestElement.params
        search.image = suggestElement.image
        search.stars = suggestElement.stars ?: 0
        search.keys = suggestElement.keys ?: 0
        search.location = suggestElement.location ?: ""
        search.save(this)
        setResult(RESULT_OK)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isSearchInProgress = savedInstanceState == null
        lastSearches = LastSearches.load(this)
        dataBinding = DataBindingUtil.setContentView(this, R.layout.activity_destination_selector)
        initialize()
        // The same Search object is updated by text edits and by picking a suggestion.
        search = Search.fetchOrCreateSearch(this, "TYPE_SEARCH_PARAMS")
        dataBinding.backButton.setOnClickListener {
            finish()
        }
        searchListAdapter = DestinationAdapter(this, null, lastSearches, (this as LastSearchesInterface))
        dataBinding.recyclerView.adapter = searchListAdapter
        // The prefilled name is set before the watcher is added, so it does not trigger a load;
        // the first load comes from the delayed block below.
        dataBinding.editText.setText(search.destinationName)
        dataBinding.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Any edit clears destinationParams, so params are only set again when a
                // suggestion is picked.
                search.destinationName = s?.toString() ?: ""
                search.destinationParams = null
                initializeLoad()
            }

        })
        dataBinding.editText.requestFocus()
        // After 500 ms this shows the keyboard and runs the first load for the prefilled text.
        dataBinding.editText.postDelayed({
            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(dataBinding.editText, InputMethodManager.SHOW_IMPLICIT)
            initializeLoad()
        }, 500)
    }

    /**
     * The loader receives the bundle built in initializeLoad, which holds the typed text.
     */
    override fun onCreateLoader(id: Int, args: Bundle?) = GetSearchSuggestSectionTask(this, args)

    override fun onLoaderReset(loader: Loader<SearchSuggestSections>) {
    }

    override fun search(lastSearch: LastSearch) {
        // A last search without a position is returned as position 0.
        setResult(RESULT_OK, Intent().putExtra("BundleKeys.LAST_SEARCH_POSITION", lastSearch.position ?: 0))
        finish()
    }
}
