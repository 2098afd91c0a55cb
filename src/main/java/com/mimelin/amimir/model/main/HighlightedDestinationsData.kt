/*
 * Wraps the parsed list of highlighted sections and exposes only the sections that pass their own
 * validity check.
 */
package com.mimelin.amimir.model.main

import com.google.gson.annotations.SerializedName

data class HighlightedDestinationsData(
        @SerializedName("sections")
    val sections: List<HighlightedSection>?
) {
    /**
     * Recomputed on each access; a null sections list yields an empty list, never null.
     */
    val validSections: List<HighlightedSection>
        get() {
            val filter = sections
                ?.filter { it.isValid }.orEmpty()
            return filter
        }
}
