/*
 * Opens one of three privacy documents as a PDF through a chooser. The type selects the URL, and
 * any value it does not recognise falls back to the default one. The query parameter and the
 * application/pdf mime type are added before the request goes to BrowserUrlLoader.
 */
package com.mimelin.amimir.service

import android.content.Context
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.constants.Constants
import kotlin.jvm.JvmStatic

object PrivacyLoader {

    const val TYPE_DEFAULT = 0
    const val TYPE_NEWSLETTER = 1
    const val TYPE_USER = 2

    @JvmStatic
    fun load(context: Context, type: Int = TYPE_DEFAULT) {

        val url = when(type) {
            TYPE_NEWSLETTER -> Constants.URL.PRIVACY_NEWSLETTER
            TYPE_USER -> Constants.URL.PRIVACY_USER
            else -> Constants.URL.PRIVACY_DEFAULT
        }

        val chooserText = Util.getString(context, R.string.visualize_pdf)
        val urlWithParams = "${url}?type=pdf"
        val mimeType = "application/pdf"
        BrowserUrlLoader.loadWithChooser(context, chooserText, urlWithParams, mimeType)
    }
}
