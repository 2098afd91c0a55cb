package com.mimelin.amimir.ui

/**
 * Screens with a web view and the webview_error layout. AmimirWebViewClient shows or hides the
 * error when a page finishes; the error view retries through reload.
 */
interface CustomWebViewInterface {

    fun showError()

    fun hideError()

    fun reload()

    fun onClickToolbar()
}
