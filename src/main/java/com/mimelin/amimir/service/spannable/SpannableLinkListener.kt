/*
 * Callback run, without arguments, when its matching link span is clicked.
 */
package com.mimelin.amimir.service.spannable

fun interface SpannableLinkListener {
    fun onClickLink()
}
