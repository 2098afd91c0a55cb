/*
 * Shows the about-us web page in an activity built on WebViewActivity, which also acts as the
 * CustomWebViewInterface for its own view model and web view client. onCreate binds the layout to
 * a CustomWebViewViewModel and hands the bound WebView to the inherited webView property. It then
 * configures the WebView and either restores saved history or loads the page. The toolbar home
 * button and the hardware back key share one rule: step back through web history while there is
 * any, otherwise finish. The interface callbacks reload the page or switch the view model's error
 * state.
 */
package com.mimelin.amimir.ui.menu

import android.os.Bundle
import android.view.KeyEvent
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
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

class AboutUsActivity : WebViewActivity(), CustomWebViewInterface {

    private lateinit var customWebViewViewModel: CustomWebViewViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view model must exist before the binding is created, because it is assigned to the
        // binding right after inflation.
        customWebViewViewModel = CustomWebViewViewModel(this)

        val binding: ActivitySimpleWebViewBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_simple_web_view
        )
        binding.viewModel = customWebViewViewModel
        initialize()

        val webView: WebView = binding.includeCustomWebView.webView
        // Back navigation and reload below read the inherited property, so it must point at the
        // same WebView that was just configured.
        this.webView = webView

        // The activity fills both arguments: the dialog host and the CustomWebViewInterface that
        // receives reload and error callbacks.
        webView.webViewClient = AmimirWebViewClient(this, this)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // An HTTPS page will not load any HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
        // After recreation the saved bundle restores the WebView history instead of fetching the
        // page again; on first launch the URL gets the base app params and is requested with the
        // client's headers.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            webView.loadUrl(
                Util.addBaseAppParams(Constants.URL.ABOUT_US, this),
                AmimirWebViewClient.getHeaders()
            )
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId
        if (id == android.R.id.home) {
            // Each press consumes one history entry, and the activity closes only from the first
            // page; returning true keeps the base class from also handling home.
            if (webView.canGoBack()) {
                customWebChromeClient.resetLoader()
                webView.goBack()
            } else {
                finish()
            }
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Only the down event of the back key is consumed, so the key-up event and every other key
        // fall through to the default handling.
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
     * Toolbar clicks have no effect on this screen.
     */
    override fun onClickToolbar() {
    }

    override fun reload() {
        webView.reload()
    }

    override fun showError() {
        // The error logo is looked up in the inflated layout each time, then passed to the view
        // model together with the activity as its context.
        val view: AppCompatImageView = findViewById(R.id.customWebViewErrorLogo)
        customWebViewViewModel.showError(this, view)
    }

    override fun hideError() {
        customWebViewViewModel.hideError()
    }

}
