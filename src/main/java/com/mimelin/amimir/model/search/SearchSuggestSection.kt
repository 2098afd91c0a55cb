/*
 * One suggestion group with a title, an icon and its elements; every field may be null.
 */
package com.mimelin.amimir.model.search

import com.google.gson.annotations.SerializedName

class SearchSuggestSection(

    @SerializedName("title")
    val title: String?,

    @SerializedName("icon")
    val icon: String?,

    @SerializedName("elements")
    val elements: List<SearchSuggestElement>?

)
