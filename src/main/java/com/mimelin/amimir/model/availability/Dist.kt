/*
 * Holds optional remaining-rooms text; with no default, it must be passed, even as null.
 */
package com.mimelin.amimir.model.availability

data class Dist(
    val remainingRoomsText: String?,
)
