/*
 * Reports analytics events to Firebase Analytics and diagnostic messages to Crashlytics. Public
 * senders build a parameter Bundle, or a string map that the map overload of sendEvent converts
 * into one, and pass it to FirebaseAnalytics.logEvent. Purchase events are deduplicated by a
 * per-booking flag stored through VPTPreferencesManager. Both highlighted-destination events share
 * one helper that drops the event when the destination has no name.
 */
package com.mimelin.amimir.service

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.mimelin.amimir.model.main.HighlightedDestination
import com.mimelin.amimir.ui.menu.BottomNavigationMenuViewModel

object VPTTracker {
    /**
     * These detail keys are shared by the home-section and highlighted-destination events.
     */
    private val EVENT_DETAIL_1 = "event_detail_1"
    private val EVENT_DETAIL_2: String = "event_detail_2"
    private val EVENT_NAME_CLICK_HIGHLIGHTED_DESTINATION: String = "click_highlighted_destination"
    private val EVENT_NAME_VIEW_HIGHLIGHTED_DESTINATION: String = "view_highlighted_destination"

    @JvmStatic
    fun logCrashMessage(message: String) {
        // The message becomes a Crashlytics breadcrumb, which is attached to the next crash or
        // non-fatal report rather than sent on its own.
        val crashlytics = FirebaseCrashlytics.getInstance()
        crashlytics.log(message)
    }

    private fun sendEvent(context: Context, firebaseEvent: String, firebaseEventParams: Bundle?) {
        FirebaseAnalytics.getInstance(context).logEvent(firebaseEvent, firebaseEventParams)
    }

    private fun sendEvent(
        context: Context,
        firebaseEvent: String,
        firebaseEventParams: Map<String, String>?
    ) {
        // A null or empty map produces a null Bundle, so the event is logged with no parameters
        // instead of an empty Bundle.
        var firebaseEventParamsBundle: Bundle? = null
        if (firebaseEventParams != null && firebaseEventParams.isNotEmpty()) {
            firebaseEventParamsBundle = Bundle()
            for ((key, value) in firebaseEventParams) {
                firebaseEventParamsBundle.putString(key, value)
            }
        }

        sendEvent(context, firebaseEvent, firebaseEventParamsBundle)
    }

    private fun getHighlightedDestinationEventParams(
        highlightedDestination: HighlightedDestination,
        position: Int
    ): MutableMap<String, String>? {
        // A null name makes the helper return null, which causes both callers to skip the event.
        val name = highlightedDestination.name ?: return null

        // The position is reported one-based: a position of 0 becomes "1" and a position of 4
        // becomes "5".
        val eventParams =
            mutableMapOf(EVENT_DETAIL_1 to name, EVENT_DETAIL_2 to (position + 1).toString())
        return eventParams
    }

    fun sendFireBaseClickHomeSection(context: Context, sectionId: Int) {
        // A section id with no entry in eventDetailByMenuId sends nothing.
        val eventDetailName: String =
            BottomNavigationMenuViewModel.Companion.eventDetailByMenuId.get(sectionId)
                ?: return
        val eventParams = Bundle()
        eventParams.putString(EVENT_DETAIL_1, eventDetailName)

        sendEvent(context, "click_home_section", eventParams)
    }

    fun sendFireBaseLoginEvent(context: Context, loginMethod: String) {
        val eventParams = Bundle()
        eventParams.putString("method", loginMethod)

        sendEvent(context, "login", eventParams)
    }

    fun sendFireBaseLogoutEvent(context: Context) {
        // Logout and sign_up pass an empty Bundle rather than null.
        sendEvent(context, "logout", Bundle())
    }

    fun sendFireBaseSignUpEvent(context: Context) {
        sendEvent(context, "sign_up", Bundle())
    }

    @JvmStatic
    fun sendFirebasePurchaseEvent(
        context: Context,
        checkIn: String?,
        checkOut: String?,
        cityName: String?,
        hotelName: String?,
        bookingId: Int,
        peopleQty: Int,
        price: Double,
        roomQty: Int
    ) {
        // For example, bookingId 42 gives the key SENT_FIREBASE_ECOMMERCE_BOOKING_ID_42.
        val sentBookingKey = String.format("SENT_FIREBASE_ECOMMERCE_BOOKING_ID_%d", bookingId)

        if (VPTPreferencesManager.getBoolean(context, sentBookingKey, false)) {
            return
        }

        // The flag is written before the event is built and sent. A booking is therefore reported
        // at most once while that preference exists, even if a later step fails.
        VPTPreferencesManager.putBoolean(context, sentBookingKey, true)

        val eventParams = Bundle()
        // The currency is fixed, and price is passed through unchanged as the event value.
        eventParams.putString("currency", "EUR")
        eventParams.putString("start_date", checkIn)
        eventParams.putString("end_date", checkOut)
        eventParams.putString("location", cityName)
        eventParams.putString("destination", hotelName)
        eventParams.putInt("transaction_id", bookingId)
        eventParams.putInt("number_of_passengers", peopleQty)
        eventParams.putDouble("value", price)
        eventParams.putInt("number_of_rooms", roomQty)

        val itemParams: Bundle = Bundle()
        itemParams.putInt("item_id", bookingId)
        itemParams.putString("item_name", hotelName)

        // The booking is described as a single item, wrapped in a one-element Parcelable array.
        eventParams.putParcelableArray("items", arrayOf<Parcelable>(itemParams))

        sendEvent(context, "purchase", eventParams)
    }

    @JvmStatic
    fun sendWebViewError(
        webviewErrorType: WebviewErrorType,
        errorCode: Int,
        errorDescription: String?,
        errorUrl: String?
    ) {
        // A null or blank URL means nothing is logged and no exception is recorded.
        if (errorUrl == null) return
        if (errorUrl.isBlank()) return

        // Any exception thrown while reporting is caught and printed, so failures in error
        // reporting never reach the caller.
        try {
            val crashlytics = FirebaseCrashlytics.getInstance()

            crashlytics.log("WebView error " + webviewErrorType)
            crashlytics.log("code: " + errorCode)
            if (!errorDescription.isNullOrBlank()) crashlytics.log("description: " + errorDescription)
            crashlytics.log("url: " + errorUrl)

            // The log lines are written first so they are attached to this non-fatal report. A
            // null description produces the text "WebView error: null".
            crashlytics.recordException(Exception("WebView error: " + errorDescription))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun sendClickHighlightedDestinationEvent(
        context: Context, highlightedDestination: HighlightedDestination,
        position: Int
    ) {
        val eventParams: MutableMap<String, String> =
            getHighlightedDestinationEventParams(highlightedDestination, position)
                ?: return

        sendEvent(context, EVENT_NAME_CLICK_HIGHLIGHTED_DESTINATION, eventParams)
    }

    fun sendViewHighlightedDestinationEvent(
        context: Context, highlightedDestination: HighlightedDestination,
        position: Int
    ) {
        val eventParams: MutableMap<String, String> =
            getHighlightedDestinationEventParams(highlightedDestination, position)
                ?: return

        sendEvent(context, EVENT_NAME_VIEW_HIGHLIGHTED_DESTINATION, eventParams)
    }

    /**
     * The chosen constant's name appears in the first Crashlytics log line for the error.
     */
    enum class WebviewErrorType {
        WEBVIEW_ERROR_GENERIC,
        WEBVIEW_ERROR_HTTP
    }
}
