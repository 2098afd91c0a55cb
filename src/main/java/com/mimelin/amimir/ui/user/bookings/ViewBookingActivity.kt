/*
 * Shows a booking page in a web view: the intent's URL extra, or an empty string, is passed
 * through Util.addBaseAppParams and assigned to urlWeb.
 */
package com.mimelin.amimir.ui.user.bookings

import android.os.Bundle
import com.mimelin.amimir.ui.SimpleWebViewActivity
import com.mimelin.amimir.util.Util

class ViewBookingActivity : SimpleWebViewActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val extras = intent.extras
        var url = if (extras != null) extras.getString("BundleKeys.URL") ?: "" else ""
        url = Util.addBaseAppParams(url, this)
        urlWeb = url
    }
}
