/*
 * Shows the contact web page inside a fragment. The host activity must implement both
 * AmimirDialogInterface and WebViewInterface, which onAttach casts. onCreateView does all the
 * setup in order: it creates the view model, binds the layout, borrows the host's
 * CustomWebChromeClient and wires an AmimirWebViewClient. It then configures the WebView and
 * restores or loads the page. The host owns the chrome client, so any state it holds is shared
 * with whatever else the host attaches it to. The CustomWebViewInterface callbacks act on the
 * current WebView and view model.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import com.mimelin.amimir.R
import com.mimelin.amimir.databinding.FragmentWebviewBinding
import com.mimelin.amimir.service.WebViewInterface
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.CustomWebChromeClient
import com.mimelin.amimir.ui.CustomWebViewInterface
import com.mimelin.amimir.ui.CustomWebViewViewModel
import com.mimelin.amimir.util.AmimirWebViewClient
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import kotlin.jvm.JvmStatic

class ContactFragment : Fragment(), CustomWebViewInterface {

    private lateinit var amimirDialogInterface: AmimirDialogInterface
    private lateinit var webViewInterface: WebViewInterface
    private lateinit var customWebViewViewModel: CustomWebViewViewModel

    private lateinit var webView: WebView

    /**
     * Both casts fail with a ClassCastException if the host does not implement the interface.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        amimirDialogInterface = context as AmimirDialogInterface
        webViewInterface = context as WebViewInterface
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)

        // A new view model is created on every view creation, so after the view is recreated it
        // replaces the earlier one.
        customWebViewViewModel = CustomWebViewViewModel(this)

        val binding : FragmentWebviewBinding = FragmentWebviewBinding.inflate(inflater, container, false)
        binding.viewModel = customWebViewViewModel

        webView = binding.includeCustomWebView.webView
        // The chrome client belongs to the host, not to this fragment, so its loader is reset
        // before this WebView takes it over.
        val customWebChromeClient: CustomWebChromeClient = webViewInterface.webChromeClient
        customWebChromeClient.resetLoader()
        webView.webChromeClient = customWebChromeClient

        // The fragment passes itself as the CustomWebViewInterface, so reload and error callbacks
        // come back to this instance.
        webView.webViewClient = AmimirWebViewClient(amimirDialogInterface, this)

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // An HTTPS page will not load any HTTP subresources.
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        // A saved state restores the web view history. If none can be restored, the contact page
        // loads with the base app params and headers.
        if (savedInstanceState == null || webView.restoreState(savedInstanceState) == null) {
            webView.loadUrl(Util.addBaseAppParams(Constants.URL.CONTACT, activity), AmimirWebViewClient.getHeaders())
        }

        return binding.root
    }

    override fun onClickToolbar() {
    }

    /**
     * Acts on the WebView taken from the most recent onCreateView.
     */
    override fun reload() {
        webView.reload()
    }

    override fun showError() {
        // After the view is destroyed, view is null, so both the context and the logo reach the
        // view model as null.
        val errorLogo = view?.findViewById<AppCompatImageView>(R.id.customWebViewErrorLogo)
        customWebViewViewModel.showError(view?.context, errorLogo)
    }

    override fun hideError() {
        customWebViewViewModel.hideError()
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?) = ContactFragment().apply {
            arguments = args ?: Bundle()
        }
    }
}
