package com.mimelin.amimir.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Every public entry point returns true only when an activity was started. On any failure it
 * returns false and invokes errorCallback once.
 */
object BrowserUrlLoader {

    /**
     * A null uri yields no intent; callers treat null as a failure. An empty type counts as no
     * type.
     */
    private fun buildIntent(uri: Uri?, requestedType: String? = null, requestedFlags: Int? = null): Intent? {
        if (uri == null) {
            return null
        }

        val intent = Intent(Intent.ACTION_VIEW)
        // Type and data are set in one call because setting the data alone clears any type, and
        // setting the type alone clears the data.
        if (!requestedType.isNullOrEmpty()) {
            //Imposta l'uri (l'url dei dati da visualizzare) e il tipo di intent: Mime type, Streaming, Live...
            intent.setDataAndType(uri, requestedType)
        } else {
            //Imposta solo l'uri
            intent.data = uri
        }

        if (null != requestedFlags) {
            // This replaces all flags on the intent; it does not add to them.
            intent.flags = requestedFlags
        }

        return intent
    }

    /**
     * Only ActivityNotFoundException is caught; any other exception from startActivity reaches the
     * caller.
     */
    private fun load(context: Context?, intent: Intent?, errorCallback: (() -> Unit)? = null): Boolean {
        if (context != null && intent != null) {
            try {
                context.startActivity(intent)
                return true
            } catch (e: ActivityNotFoundException) {
                errorCallback?.invoke()
                e.printStackTrace()
                return false
            }
        } else {
            errorCallback?.invoke()
            return false
        }
    }

    /**
     * Uri.parse throws on a null string, which is caught here so a null url becomes a null Uri.
     * Malformed strings are not rejected.
     */
    private fun buildUri(url: String?): Uri? {
        try {
            return Uri.parse(url)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        return null
    }

    /**
     * loadWithChooser: carica un url nel browser di sistema, la lista di browser viene chiesta con una finestra di dialogo with chooser
     * @param context: il contesto Android
     * @param chooserText: il testo da visualizzare nel chooser (la finestra di dialogo che mostra i browser)
     * @param url: l'url (stringa) da caricare nel browser
     * @param type: il mime type, per esempio "application/pdf"
     * @param flags: per esempio, RESET_TASK_IF_NEEDED
     * @param errorCallback: the callback to be called in case of Exception
     */
    @JvmStatic
    @JvmOverloads
    fun loadWithChooser(context: Context?, chooserText: String, url: String?, type: String? = null, flags: Int? = null, errorCallback: (() -> Unit)? = null): Boolean {
        val intent = buildIntent(url, type, flags)
        if (intent == null) {//intent can be null only if url can not be converted in Uri
            errorCallback?.invoke()
            return false
        }

        // Flags and type stay on the wrapped intent, not on the chooser.
        val chooserIntent = Intent.createChooser(intent, chooserText)

        return load(context, chooserIntent, errorCallback)

    }

    /**
     * load: carica un url nel browser di sistema, l'url viene passato come stringa
     * @param context: il contesto Android
     * @param url: l'url (stringa) da caricare nel browser
     * @param type: il mime type, per esempio "application/pdf"
     * @param flags: per esempio, RESET_TASK_IF_NEEDED
     * @param errorCallback: the callback to be called in case of Exception
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?,  url: String?, type: String? = null, flags: Int? = null, errorCallback: (() -> Unit)? = null): Boolean {

        return load(context, buildIntent(url, type, flags), errorCallback)
    }

    /**
     * load: carica un url nel browser di sistema, l'url viene passato come Uri
     * @param context: il contesto Android
     * @param uri: l'uri (un oggetto) da caricare nel browser
     * @param type: il mime type, per esempio "application/pdf"
     * @param flags: per esempio, RESET_TASK_IF_NEEDED
     * @param errorCallback: the callback to be called in case of Exception
     */
    @JvmStatic
    @JvmOverloads
    fun load(context: Context?,  uri: Uri?, type: String? = null, flags: Int? = null, errorCallback: (() -> Unit)? = null): Boolean {

        return load(context, buildIntent(uri, type, flags), errorCallback)
    }

    /**
     * buildUri returns Uri?, so this call resolves to the Uri overload rather than recursing.
     */
    private fun buildIntent(url: String?, type: String? = null, flags: Int? = null): Intent? {

        return buildIntent(buildUri(url), type, flags)
    }
}
