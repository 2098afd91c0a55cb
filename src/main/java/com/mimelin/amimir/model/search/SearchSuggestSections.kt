/*
 * A list of suggestion sections that gives the first section's first element, or null when either
 * is absent.
 */
package com.mimelin.amimir.model.search

class SearchSuggestSections: ArrayList<SearchSuggestSection>() {

    fun getFirstElement(): SearchSuggestElement? {
        return this.getOrNull(0)?.let {

            it.elements?.getOrNull(0)

        }
    }

}
