/*
 * Base activity whose initialize finds the WebView with id web_view in the subclass's layout, sets
 * its user agent and attaches a file-chooser chrome client. The WebView is destroyed on teardown,
 * and its state is saved with the instance state.
 */
package com.mimelin.amimir.ui

import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView

import com.mimelin.amimir.R
import com.mimelin.amimir.service.FileChooserInitializer
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

/**
 * Activity base con WebView directamente en un layout concreto de la activity.
 */
abstract class WebViewActivity : BaseActivity() {

    protected lateinit var customWebChromeClient: CustomWebChromeClient
    protected lateinit var webView: WebView

    /**
     * A content view containing web_view must already be set when this runs. Only the user agent
     * is changed here, so the other WebView settings keep their defaults.
     */
    override fun initialize() {
        super.initialize()

        webView = findViewById(R.id.web_view)

        val settings: WebSettings = webView.settings
        settings.userAgentString = Util.getUserAgentString(this)

        customWebChromeClient = FileChooserInitializer.initializeFileChooserAction(
            this,
            this
        )
        webView.webChromeClient = customWebChromeClient
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    /**
     * Hace scroll al top del WebView
     */
    fun smoothScrollToTop() {
        Util.smoothScrollToTop(webView)
    }

}
