/*
 * Holds an optional pre-discount price; with no default, it must be passed, even as null.
 */
package com.mimelin.amimir.model.availability

data class Discounts(
    val priceBeforeDiscount: Float?,
)
