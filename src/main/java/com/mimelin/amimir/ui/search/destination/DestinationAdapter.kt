/*
 * Flattens nullable suggestion sections into one list of (view type, element) pairs that drives a
 * RecyclerView of data-binding rows. initializeItems builds that list at construction and again on
 * each update call, and update then redraws every row. getItemViewType, getData and getItemCount
 * all read this same list by position, and onBindViewHolder binds a row view model chosen by its
 * type. When no section yields an element, the list holds exactly one placeholder row, either the
 * last searches or the empty result.
 */
package com.mimelin.amimir.ui.search.destination

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.runtime.internal.StabilityInferred
import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.search.LastSearch
import com.mimelin.amimir.model.search.SearchSuggestElement
import com.mimelin.amimir.model.search.SearchSuggestSections
import com.mimelin.amimir.ui.DataBindingViewHolder
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesInterface
import com.mimelin.amimir.ui.search.lastsearch.LastSearchesViewModel

import java.security.InvalidParameterException

@StabilityInferred(parameters = 0)
class DestinationAdapter(
    private val destinationInterface: DestinationInterface,
    searchSuggestSections: SearchSuggestSections?,
    private val lastSearches: ArrayList<LastSearch>,
    private val lastSearchesInterface: LastSearchesInterface
) : RecyclerView.Adapter<DataBindingViewHolder>() {

    /**
     *  Each section is made up of a set of searchSuggestElements, this list is arranged
     *  as a simple list of these elements, filtering out any empty sections
     */
    private val items = ArrayList<Pair<Int, SearchSuggestElement?>>()

    /**
     * Only TYPE_SUGGEST_RESULT rows carry an element; TYPE_EMPTY and TYPE_LAST_SEARCHES rows are
     * stored with a null element.
     */
    companion object {
        private const val TYPE_EMPTY = 0
        private const val TYPE_SUGGEST_RESULT = 1
        private const val TYPE_LAST_SEARCHES = 2
    }

    init {
        initializeItems(searchSuggestSections)
    }

    override fun onBindViewHolder(holder: DataBindingViewHolder, position: Int) {
        val viewType: Int = getItemViewType(position)
        val searchSuggestElement: SearchSuggestElement? = getData(position)

        val binding: ViewDataBinding = holder.dataBinding
        val context: Context = binding.root.context

        // Empty-result rows get a null viewModel, so their layout binds nothing.
        val variable: BaseObservable? = when (viewType) {
            // The cast holds because initializeItems pairs this type only with a non-null element.
            TYPE_SUGGEST_RESULT -> DestinationItemViewModel(context, destinationInterface, searchSuggestElement as SearchSuggestElement)
            TYPE_LAST_SEARCHES -> LastSearchesViewModel(context, lastSearches, "LAST_SEARCHES_SEARCH_RESULTS", lastSearchesInterface)
            else -> null
        }

        // Binding runs right away rather than on the next frame, so a recycled row never shows the
        // previous row's data.
        binding.setVariable(BR.viewModel, variable)
        // Executes data binding
        binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DataBindingViewHolder {
        // Any view type other than the three constants throws InvalidParameterException;
        // getItemViewType only returns types stored by initializeItems.
        fun getLayoutId(viewType: Int) = when (viewType) {
            TYPE_SUGGEST_RESULT -> R.layout.destination_item_dropdown
            TYPE_LAST_SEARCHES -> R.layout.last_searches
            TYPE_EMPTY -> R.layout.empty_search_result
            else -> throw InvalidParameterException()
        }
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView attaches the row itself.
        val binding: ViewDataBinding = DataBindingUtil.inflate(layoutInflater, getLayoutId(viewType), parent, false)
        return DataBindingViewHolder(binding)
    }

    private fun getData(position: Int): SearchSuggestElement? {
        return items[position].second
    }

    private fun initializeItems(searchSuggestSections: SearchSuggestSections?) {
        // Clearing first makes update replace the rows instead of appending to them.
        items.clear()

        // add a pair of searchSuggestElement to the list
        fun addItemElement(element: SearchSuggestElement) {
            items.add(TYPE_SUGGEST_RESULT to element)
        }

        // Null sections count as none, and a section with null or empty elements adds no rows; for
        // example, sections with 2, null and 0 elements give 2 rows.
        searchSuggestSections.orEmpty().forEach { section ->
            section.elements?.let {
                if (it.isNotEmpty()) {
                    it.forEach { element -> addItemElement(element) }
                }
            }
        }

        if (items.isEmpty()) {
            // isSearchInProgress is read only when the list is built; with 3 last searches and no
            // search running, the last searches row is shown, otherwise the empty row.
            val type = if (lastSearches.isNotEmpty() && !destinationInterface.isSearchInProgress()) TYPE_LAST_SEARCHES else TYPE_EMPTY
            items.add(type to null)
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return items[position].first
    }

    // Returns true when the list holds no suggestion results, only the empty or last searches item.
    fun isEmptySearchResults(): Boolean {
        // Since initializeItems always adds at least one row, all() is never checked on an empty
        // list.
        return items.all { it.first == TYPE_EMPTY || it.first == TYPE_LAST_SEARCHES }
    }

    fun update(searchSuggestSections: SearchSuggestSections?) {
        initializeItems(searchSuggestSections)
        // The whole list is rebuilt, so every row is redrawn.
        notifyDataSetChanged()
    }

}
