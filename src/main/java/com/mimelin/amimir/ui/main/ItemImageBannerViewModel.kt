/*
 * Drives a tappable image banner. The image URL decides whether the banner shows, and a non-blank
 * action string makes it clickable. onClick maps that action to scrolling, focusing the newsletter
 * email field, opening the calendar or launching a URI.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.net.Uri
import android.view.View

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import com.mimelin.amimir.model.main.Banner
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.UriHandler

class ItemImageBannerViewModel(private val context: Context,
                               private val banner: Banner?,
                               private val scrollToTopInterface: ScrollToTopInterface,
                               private val scrollToBottomInterface: ScrollToBottomInterface,
                               private val searcherInterface: SearcherInterface,
                               private val newsletterModuleInterface: NewsletterModuleInterface,
                               private val amimirDialogInterface: AmimirDialogInterface) : BaseObservable() {

    /**
     * These are the action strings matched against banner.action; any other value makes a tap do
     * nothing.
     */
    companion object {

        const val BANNER_ACTION_SEARCHER = "show_searcher"
        const val BANNER_ACTION_NEWSLETTER = "show_newsletter"
        const val BANNER_ACTION_CALENDAR = "show_calendar"
        const val BANNER_ACTION_LOAD_URL = "load_url"
    }

    @Bindable
    fun getBannerVisibility() = if (getImageUrl().isBlank()) View.GONE else View.VISIBLE

    @Bindable
    fun getImageUrl(): String {
        // A null banner or a null image URL yields an empty string, which hides the banner.
        banner?.mobileUrlImage?.let {
            return it
        }
        return ""
    }

    @Bindable
    fun isClickable() = !banner?.action.isNullOrBlank()

    fun onClick() {
        when (banner?.action) {
            BANNER_ACTION_SEARCHER -> scrollToTopInterface.scrollToTop()
            BANNER_ACTION_NEWSLETTER -> {
                scrollToBottomInterface.scrollToBottom()
                newsletterModuleInterface.focusEmailInput()
            }
            BANNER_ACTION_CALENDAR -> {
                scrollToTopInterface.scrollToTop()
                searcherInterface.openCalendar()
            }
            // Matching a non-null constant proves that banner is non-null here, so targetUrl is
            // read without a safe call.
            BANNER_ACTION_LOAD_URL -> UriHandler.startActivityForUri(Uri.parse(banner.targetUrl), context, amimirDialogInterface)
        }
    }
}
