/*
 * Runs a purchase flow in a WebView, started from the URL in the intent extra "BundleKeys.URL". A
 * missing URL closes the activity. Back and the toolbar home button step back through WebView
 * history. When the current URL contains one of the booking path fragments checked in
 * shouldReturnToMain, a dialog offers to open MainActivity instead of stepping back. onCreate
 * binds the layout, calls initialize(), clears the toolbar title and configures the WebView before
 * restoring saved state or loading the intent URL.
 */
package com.mimelin.amimir.ui.booking

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityPurchaseBinding
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.CustomWebViewInterface
import com.mimelin.amimir.ui.CustomWebViewViewModel
import com.mimelin.amimir.ui.WebViewActivity
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.util.AmimirWebViewClient
import com.mimelin.amimir.util.Util

class PurchaseActivity : WebViewActivity(), CustomWebViewInterface {

    private lateinit var customWebViewViewModel: CustomWebViewViewModel

    /**
     * Accept calls returnToMain(). Cancel has no listener, so the WebView stays on the current
     * page.
     */
    private fun askForReturningToMain() {

        Util.getDefaultMaterialAlertDialog(this)
            .message(R.string.return_to_main)
            .positive(R.string.accept, object: DialogListener {

                override fun onEvent(dialog: DialogInterface) {
                    returnToMain()
                }
            })
            .negative(android.R.string.cancel, null)
            .show(this)
    }

    /**
     * Both callers check canGoBack() first. On a guarded page the dialog replaces the back step,
     * even though history exists.
     */
    private fun goBack(webView: WebView) {

        if(shouldReturnToMain()) {
            askForReturningToMain()
            return
        }

        customWebChromeClient.resetLoader()
        webView.goBack()
    }

    /**
     * Missing extras or an empty URL finish the activity. The !! below throws unless Util.isEmpty
     * also rejects null.
     */
    private fun loadReceivedUrlOnIntent(intent: Intent) {

        val bundle = intent.extras

        if (bundle == null) {
            finish()
            return
        }

        val receivedUrl = bundle.getString("BundleKeys.URL")

        if (Util.isEmpty(receivedUrl)) {
            finish()
            return
        }

        customWebChromeClient.resetLoader()
        webView.loadUrl(Util.addBaseAppParams(receivedUrl!!, this), AmimirWebViewClient.getHeaders())
    }

    /**
     * MainActivity is started with no intent flags, and this activity is not finished, so it stays
     * in the back stack.
     */
    private fun returnToMain() {

        val intent = Intent(this, MainActivity::class.java)
        startActivity(intent)
    }

    /**
     * Matching is by substring anywhere in the URL. For example, ".../book/secure/payment?id=1"
     * returns true. A null URL, before any page has loaded, returns false.
     */
    private fun shouldReturnToMain(): Boolean {

        val url = webView.url ?: return false

        return  url.contains("book/rooms/block") ||
                url.contains("book/secure/payment") ||
                url.contains("book/secure/pagos") ||
                url.contains("book/secure/confirmation")
    }

    override fun hideError() {

        customWebViewViewModel.hideError()
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {

        // With no history, default back handling applies even on a guarded page, so the dialog
        // only appears when there is a page to go back to.
        if (!webView.canGoBack()) {
            super.onBackPressed()
            return
        }

        goBack(webView)
    }

    /**
     * Toolbar clicks do nothing in this activity.
     */
    override fun onClickToolbar() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)

        customWebViewViewModel = CustomWebViewViewModel(this)

        //by using DataBindingUtil.setContentView instead of setContentView the data binder will be automatically created
        val binding = DataBindingUtil.setContentView<ActivityPurchaseBinding>(this, R.layout.activity_purchase)

        binding.viewModel = customWebViewViewModel

        initialize()

        //Hide the title on the toolbar
        supportActionBar?.title = null

        webView = binding.includeCustomWebView.webView

        //Consume long clicks so the webview doesn't handle them
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        webView.webViewClient = AmimirWebViewClient(this, this)

        val webSettings = webView.settings
        webSettings.saveFormData = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // Saved state restores the WebView instead of reloading the intent URL, so the flow
        // continues on the restored page after recreation.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            loadReceivedUrlOnIntent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        setIntent(intent)
        // A new intent replaces the current page. If it has no usable URL, the activity finishes.
        loadReceivedUrlOnIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Home acts like back only when history exists. Otherwise super handles it.
        if (item.itemId == android.R.id.home && webView.canGoBack()) {
            goBack(webView)
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun reload() {

        // Reloads the current page on request from the view model's error handling or the web
        // client.
        webView.reload()
    }

    override fun showError() {

        // Each call looks up the error logo view and passes it to the view model to show.
        val errorImage = findViewById<AppCompatImageView>(R.id.customWebViewErrorLogo)
        customWebViewViewModel.showError(this, errorImage)
    }
}
