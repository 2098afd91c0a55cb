/*
 * Shows a booking page in a WebView, loading the URL from the intent extra "BundleKeys.URL" after
 * Util.addBaseAppParams, with AmimirWebViewClient headers. onCreate builds the view model from the
 * last saved search, binds the layout and calls initialize(), then sets up the WebView. It then
 * either restores saved page state or loads the intent URL, and onNewIntent reuses the same load
 * path. finish() steps back through WebView history before closing, and the toolbar and the search
 * menu item both open SearcherActivity.
 */
package com.mimelin.amimir.ui.booking

import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebSettings
import androidx.appcompat.widget.AppCompatImageView
import androidx.databinding.DataBindingUtil
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.ActivityHotelSelectorBinding
import com.mimelin.amimir.model.search.Search
import com.mimelin.amimir.ui.CustomWebViewInterface
import com.mimelin.amimir.ui.CustomWebViewViewModel
import com.mimelin.amimir.ui.WebViewActivity
import com.mimelin.amimir.ui.search.SearcherActivity
import com.mimelin.amimir.util.AmimirWebViewClient
import com.mimelin.amimir.util.Util

class BookingProcedureActivity : WebViewActivity(), CustomWebViewInterface {

    private lateinit var customWebViewViewModel: CustomWebViewViewModel

    /**
     * Missing extras or a null or blank URL are ignored: the current page stays and the activity
     * stays open.
     */
    private fun loadReceivedUrlOnIntent(intent: Intent) {

        val bundle = intent.extras ?: return
        val receivedUrl = bundle.getString("BundleKeys.URL")

        if (receivedUrl.isNullOrBlank()) {
            return
        }

        // resetLoader() is called before every navigation in this class, here and in finish().
        customWebChromeClient.resetLoader()
        webView.loadUrl(Util.addBaseAppParams(receivedUrl, this), AmimirWebViewClient.getHeaders())
    }

    /**
     * Every finish() call, such as one from back handling, moves one page back while the WebView
     * has history. The activity only closes once there is no page to go back to.
     */
    override fun finish() {

        if (!webView.canGoBack()) {
            super.finish()
            return
        }

        customWebChromeClient.resetLoader()
        webView.goBack()
    }

    override fun hideError() {

        customWebViewViewModel.hideError()
    }

    override fun onClickToolbar() {

        SearcherActivity.show(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        //Load title and subtitle from the last search made.
        val lastSearch = Search.fetchOrCreateSearch(this, "TYPE_LAST_SEARCH")

        super.onCreate(savedInstanceState)

        customWebViewViewModel =
            CustomWebViewViewModel(this, lastSearch.title, lastSearch.getSubtitle(this))

        //by using DataBindingUtil.setContentView instead of setContentView the data binder will be automatically created
        val binding = DataBindingUtil.setContentView<ActivityHotelSelectorBinding>(
            this,
            R.layout.activity_hotel_selector
        )

        binding.viewModel = customWebViewViewModel

        initialize()

        webView = binding.includeCustomWebView.webView

        val webSettings = webView.settings

        //Consume long clicks so the webview doesn't handle them
        webView.setOnLongClickListener { true }
        webView.isLongClickable = false
        // The activity is passed as both arguments. It implements CustomWebViewInterface, whose
        // reload, showError and hideError are defined below.
        webView.webViewClient = AmimirWebViewClient(this, this)
        webSettings.saveFormData = false
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        // An https page cannot load http subresources.
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // After recreation, the saved bundle restores the WebView, so the intent URL is loaded
        // only on first creation and is not reloaded over the restored page.
        if (savedInstanceState != null) {
            webView.restoreState(savedInstanceState)
        } else {
            loadReceivedUrlOnIntent(intent)
        }
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {

        menuInflater.inflate(R.menu.booking_procedure_menu, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onNewIntent(intent: Intent) {

        super.onNewIntent(intent)

        // setIntent comes first so that later reads of intent see the new URL. The new URL then
        // replaces the current page.
        setIntent(intent)
        loadReceivedUrlOnIntent(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // The search item from booking_procedure_menu is consumed here. Other items fall through
        // to super.
        if(item.itemId == R.id.search) {
            onClickToolbar()
            return true
        }

        return super.onOptionsItemSelected(item)
    }

    override fun reload() {

        webView.reload()
    }

    override fun showError() {

        // The error logo is looked up each time and handed to the view model, which controls the
        // error display.
        val errorImage = findViewById<AppCompatImageView>(R.id.customWebViewErrorLogo)
        customWebViewViewModel.showError(this, errorImage)
    }
}
