/*
 * Gson-parsed section that groups destinations under a title and subtitle, with checks that filter
 * out incomplete sections and destinations.
 */
package com.mimelin.amimir.model.main

import com.google.gson.annotations.SerializedName

data class HighlightedSection(
    @SerializedName("title")
    val title: String?,
    @SerializedName("subtitle")
    val subtitle: String?,
    @SerializedName("destinations")
    val destinations: List<HighlightedDestination>?
) {
    /**
     * The subtitle is not checked, and a section whose destinations are all invalid still counts
     * as valid.
     */
    val isValid: Boolean
        get() = !(title.isNullOrEmpty() || destinations.isNullOrEmpty())

    /**
     * Builds a new ArrayList on each access, keeping only destinations whose own isValid holds;
     * null destinations gives an empty list.
     */
    val highlightedDestinations: ArrayList<HighlightedDestination>
        get() {
            return destinations
                .orEmpty()
                .filterTo(ArrayList()) { it.isValid }
        }
}
