/*
 * An added value with an optional name, icon URL and rate; every field may be null.
 */
package com.mimelin.amimir.model.availability

data class AddedValue(
    val name: String? = null,
    val iconUrl: String? = null,
    val rate: Float? = null,
) {
    companion object {
        const val TYPE_DEFAULT = "default"
        const val TYPE_SURVEY = "rating"
    }
}
