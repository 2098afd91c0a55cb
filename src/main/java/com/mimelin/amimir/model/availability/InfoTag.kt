/*
 * Immutable value that pairs a tag's text with one InfoTagStyle.
 */
package com.mimelin.amimir.model.availability

data class InfoTag(
    val text: String,
    val style: InfoTagStyle
)
