package com.mimelin.amimir.ui

/**
 * Backs the webview_error layout: the retry button reloads the page.
 */
class CustomWebViewErrorViewModel(private val customWebViewInterface: CustomWebViewInterface) {

    fun onClickRetry() {
        customWebViewInterface.reload()
    }

    fun onClickToolbar() {
        customWebViewInterface.onClickToolbar()
    }
}
