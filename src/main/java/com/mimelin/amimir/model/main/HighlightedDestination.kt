/*
 * Gson-parsed destination with a name, an image and search parameters; it counts as valid only
 * when all three are non-null and non-empty.
 */
package com.mimelin.amimir.model.main

import com.google.gson.annotations.SerializedName
import com.mimelin.amimir.model.search.SearchSuggestParam

data class HighlightedDestination(
    @SerializedName("name")
    val name: String?,
    @SerializedName("image")
    val image: String?,
    @SerializedName("params")
    val params: List<SearchSuggestParam>?
) {
    /**
     * An empty params list fails this check just as a null one does.
     */
    val isValid: Boolean
        get() = !(name.isNullOrEmpty() || image.isNullOrEmpty() || params.isNullOrEmpty())
}
