/*
 * Binding target for the language screen: a click sets the locale and refreshes the activity, and
 * each row gets its own item view model.
 */
package com.mimelin.amimir.ui.menu

import android.app.Activity
import com.mimelin.amimir.util.Util

class LanguageActivityViewModel constructor(private val activity: Activity) {

    fun onClickLanguage(locale: String) {
        Util.setLocaleAndRefresh(activity, locale)
    }

    fun getLanguageItemViewModel(locale: String) = LanguageItemViewModel(activity, locale)
}
