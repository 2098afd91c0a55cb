/*
 * Presents one language row: its label, its flag and a check mark that shows only for the locale
 * currently active.
 */
package com.mimelin.amimir.ui.menu

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.databinding.BaseObservable
import com.mimelin.amimir.R
import com.mimelin.amimir.util.Util

class LanguageItemViewModel constructor(
    private val context: Context,
    private val locale: String
) : BaseObservable() {

    /**
     * Recomputed on each read: VISIBLE when this row's locale equals Util.getLocale(context), else
     * GONE, so the row "fr" is checked only while the app locale is "fr".
     */
    val visibilityCheck: Int
        get() {
            return if (locale == currentLocale) View.VISIBLE else View.GONE
        }

    private val currentLocale: String
        get() = Util.getLocale(context)

    fun getLanguageText(): String {
        // Codes other than the seven listed fall back to language_es, just as getFlagIcon falls
        // back to flag_es.
        val text = when (locale) {
            "ca" -> R.string.language_ca
            "es" -> R.string.language_es
            "en" -> R.string.language_en
            "fr" -> R.string.language_fr
            "it" -> R.string.language_it
            "de" -> R.string.language_de
            "pt" -> R.string.language_pt
            else -> R.string.language_es
        }
        return Util.getString(context, text)
    }

    fun getFlagIcon(): Drawable {
        val icon = when (locale) {
            "ca" -> R.drawable.flag_ca
            "es" -> R.drawable.flag_es
            "en" -> R.drawable.flag_en
            "fr" -> R.drawable.flag_fr
            "it" -> R.drawable.flag_it
            "de" -> R.drawable.flag_de
            "pt" -> R.drawable.flag_pt
            else -> R.drawable.flag_es
        }
        return Util.getDrawable(context, icon)
    }
}
