/*
 * Shows the conditions page in a WebView, with back navigation through the page history. onCreate
 * builds the view model before binding it and takes the WebView from the included layout. It gives
 * the WebView an AmimirWebViewClient that receives this activity as its CustomWebViewInterface,
 * then either restores saved state or loads the conditions URL. The error and reload callbacks
 * delegate to the view model or the WebView.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivitySimpleWebViewBinding
import com.mimelin.amimir.ui.CustomWebViewInterface
import com.mimelin.amimir.ui.CustomWebViewViewModel
import com.mimelin.amimir.ui.WebViewActivity
import com.mimelin.amimir.util.AmimirWebViewClient
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants

class TermsAndConditionsActivity : WebViewActivity(), CustomWebViewInterface {

    private lateinit var customWebViewViewModel: CustomWebViewViewModel

    companion object {
        fun start(context: Context) = context.startActivity(Intent(context, TermsAndConditionsActivity::class.java))
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created before binding so the layout gets a ready view model; hideError and showError
        // also depend on it.
        customWebViewViewModel = CustomWebViewViewModel(this)
        val binding = DataBindingUtil.setContentView<ActivitySimpleWebViewBinding>(this, R.layout.activity_simple_web_view)
        binding.viewModel = customWebViewViewModel
        // Inicialización
        initialize()
        webView = binding.includeCustomWebView.webView
        webView.webViewClient = AmimirWebViewClient(this, this)
        // Inicio
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // JavaScript and DOM storage are on, while insecure content inside secure pages is always
        // blocked.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // Web
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            // The URL is DOMAIN plus the conditions_url string, passed through
            // Util.addBaseAppParams and sent with the client's headers.
            webView.loadUrl(Util.addBaseAppParams(Constants.Net.DOMAIN + Util.getString(this, R.string.conditions_url), this), AmimirWebViewClient.getHeaders())
        }
    }

    // Click views

    override fun onClickToolbar() {
        // NO HACER NADA
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            // Up navigation steps back through the page history, resetting the loader first, and
            // closes the screen only once no history is left.
            if (webView.canGoBack()) {
                customWebChromeClient.resetLoader()
                webView.goBack()
            } else {
                // Go home
                finish()
            }
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only a Back key press is handled, in the same way as toolbar Up; other keys and actions
        // go to the superclass.
        return if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_BACK) {
            if (webView.canGoBack()) {
                customWebChromeClient.resetLoader()
                webView.goBack()
            } else {
                // Go home
                finish()
            }
            true
        } else super.onKeyDown(keyCode, event)
    }

    // Implementación de CustomWebViewInterface

    override fun hideError() {
        customWebViewViewModel.hideError()
    }

    override fun showError() {
        customWebViewViewModel.showError(this, findViewById<AppCompatImageView>(R.id.customWebViewErrorLogo))
    }

    override fun reload() {
        webView.reload()
    }


}
