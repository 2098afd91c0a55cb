/*
 * Registers a user by posting name, email, password and a newsletter flag as a form body from a
 * background loader. start packs the values into a Bundle under private keys, and loadInBackground
 * reads them back with the same keys, so both must change together. The loader delivers either the
 * parsed server response or, on failure, the exception object itself, so the callback has to check
 * the result's type.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions
import java.net.URLEncoder

class RegisterVptUserTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    companion object {

        /**
         * These keys are private to this class, so only start can build a Bundle that
         * loadInBackground understands.
         */
        private const val KEY_NAME = "KEY_NAME"
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PASSWORD = "KEY_PASSWORD"
        private const val KEY_NEWSLETTER = "KEY_NEWSLETTER"

        @JvmStatic
        fun start(name: String?, email: String?, password: String?, newsletter: Boolean,
                  loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>) {
            val loaderId = R.id.loader_register_vpt
            val bundle = Bundle().apply {
                putString(KEY_NAME, name)
                putString(KEY_EMAIL, email)
                putString(KEY_PASSWORD, password)
                putBoolean(KEY_NEWSLETTER, newsletter)
            }
            loaderManager.initLoader(loaderId, bundle, callback).forceLoad()
        }
    }


    override fun loadInBackground(): Any? {
        var response: Any? = null
        // Missing values become empty strings, so a null name still sends "name=" with an empty
        // value.
        val name = args.getString(KEY_NAME) ?: ""
        val email = args.getString(KEY_EMAIL) ?: ""
        val password = args.getString(KEY_PASSWORD) ?: ""
        // The flag is sent as "1" or "0"; an absent key reads as false and gives "0".
        val newsletter = if (args.getBoolean(KEY_NEWSLETTER)) "1" else "0"

        try {
            // Each part after the first carries its own leading "&", so the parts joined with no
            // separator form a body such as name=x&email=a%40b.c&password=y&newsletter=1, with "@"
            // encoded as %40.
            response = NetFunctions.post(context, ServerResponse.getType(Void::class.java),
                    Constants.URL.REGISTER_VPT,
                    arrayOf(
                            "name=" + URLEncoder.encode(name, "UTF-8"),
                            "&email=" + URLEncoder.encode(email, "UTF-8"),
                            "&password=" + URLEncoder.encode(password, "UTF-8"),
                            "&newsletter=" + URLEncoder.encode(newsletter, "UTF-8")
                    ))
        } catch (e: Exception) {
            e.printStackTrace()
            // The exception is returned as the loader's result instead of null.
            return e
        }

        return response
    }

}
