/*
 * Hosts a WebView from the activity's data-binding layout and swaps it for an error view through
 * CustomWebViewViewModel. onCreate binds the view model, calls initialize, then sets the chrome
 * client, the web view client and the settings. onPostCreate then restores saved WebView state or
 * loads urlWeb. The back key and toolbar home both step back through the WebView history, and they
 * finish the activity only when there is nothing to go back to.
 */
package com.mimelin.amimir.ui

import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil

import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivitySimpleWebViewBinding
import com.mimelin.amimir.service.FileChooserInitializer
import com.mimelin.amimir.util.AmimirWebViewClient
import com.mimelin.amimir.util.BaseActivity
import com.mimelin.amimir.util.Util

/**
 * Activity con WebView directamente en el layout. Cuando aparece un error en la web muestra un layout de error.
 */
abstract class SimpleWebViewActivity : BaseActivity(), CustomWebViewInterface {

    private lateinit var customWebChromeClient: CustomWebChromeClient
    private lateinit var customWebViewViewModel: CustomWebViewViewModel
    protected lateinit var webView: WebView
    /**
     * This is lateinit, so it must be set before onPostCreate runs without saved state and before
     * any onNewIntent, or reading it throws.
     */
    lateinit var urlWeb: String

    override fun hideError() {
        customWebViewViewModel.hideError()
    }

    override fun onClickToolbar() {
        //Do nothing
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Title and subtitle take their empty-string defaults, and this activity is the interface
        // the error view model calls back.
        customWebViewViewModel =
            CustomWebViewViewModel(
                this,
            )
        val binding: ActivitySimpleWebViewBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_simple_web_view)
        binding.viewModel = customWebViewViewModel


        // initialize runs after the binding exists but before webView is assigned, so anything it
        // reaches must not read webView.
        initialize()

        webView = binding.includeCustomWebView.webView

        customWebChromeClient =
            FileChooserInitializer.initializeFileChooserAction(
                this,
                this
            )
        webView.webChromeClient = customWebChromeClient

        webView.webViewClient = AmimirWebViewClient(
            this,
            this
        )

        val settings: WebSettings = webView.settings
        settings.userAgentString = Util.getUserAgentString(this)
        settings.javaScriptEnabled = true
        settings.domStorageEnabled = true
        settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
    }

    override fun onDestroy() {
        webView.destroy()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the ACTION_DOWN of the back key is consumed here. Returning true keeps the default
        // back handling from also finishing the activity.
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    if (webView.canGoBack()) {
                        customWebChromeClient.resetLoader()
                        webView.goBack()
                    } else {
                        finish()
                    }
                    return true
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * A new intent reloads urlWeb with the custom headers and does not read the intent, so urlWeb
     * must already hold the target.
     */
    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        customWebChromeClient.resetLoader()
        webView.loadUrl(urlWeb, AmimirWebViewClient.getHeaders())
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                if (webView.canGoBack()) {
                    customWebChromeClient.resetLoader()
                    webView.goBack()
                } else {
                    finish()
                }
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)
        // When saved state exists, the initial load is skipped, so a rotation keeps the current
        // page and its history instead of reloading urlWeb.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            webView.loadUrl(urlWeb, AmimirWebViewClient.getHeaders())
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        webView.saveState(outState)
    }

    override fun reload() {
        webView.reload()
    }

    /**
     * The logo is looked up on each call. If the layout has no such view, the view model ignores
     * the call and the web view stays visible.
     */
    override fun showError() {
        val customWebViewErrorLogo = findViewById<AppCompatImageView>(R.id.customWebViewErrorLogo)
        customWebViewViewModel.showError(this, customWebViewErrorLogo)
    }

    /**
     * Hace scroll al top del WebView
     */
    fun smoothScrollToTop() {
        Util.smoothScrollToTop(webView)
    }

}
