/*
 * Pairs a UriTargetActivityType with an optional activity class and optional boolean extra name.
 */
package com.mimelin.amimir.util

data class UriTargetActivityData(
    val type: UriTargetActivityType = UriTargetActivityType.DEFAULT,
    val targetActivity: Class<*>?,
    val extraBooleanParameterName: String?
)
