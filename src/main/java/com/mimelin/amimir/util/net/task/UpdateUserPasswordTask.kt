/*
 * Changes the user's password by posting the old and new passwords as a form body from a
 * background loader. start stores both under private Bundle keys, and loadInBackground reads them
 * back with the same keys. The result is the parsed response, or null if the request throws.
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

class UpdateUserPasswordTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    companion object {

        private const val KEY_OLD_PASSWORD = "KEY_OLD_PASSWORD"
        private const val KEY_NEW_PASSWORD = "KEY_NEW_PASSWORD"

        @JvmStatic
        fun start(oldPassword: String?, newPassword: String?, loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>) {
            val loaderId = R.id.loader_update_user_password
            val bundle = Bundle().apply {
                putString(KEY_OLD_PASSWORD, oldPassword)
                putString(KEY_NEW_PASSWORD, newPassword)
            }
            // The loader id is a fixed resource, so a later start finds this loader already
            // registered and forceLoad runs it again.
            loaderManager.initLoader(loaderId, bundle, callback).forceLoad()
        }
    }


    override fun loadInBackground(): Any? {
        var response: Any? = null
        // Missing passwords are sent as empty values instead of failing.
        val oldPassword = args.getString(KEY_OLD_PASSWORD) ?: ""
        val newPassword = args.getString(KEY_NEW_PASSWORD) ?: ""

        try {
            // The second field's leading "&" forms the separator. For an old password "a&b" and a
            // new password "c", the body is oldPassword=a%26b&newPassword=c, because encoding
            // keeps "&" inside a value from splitting the fields.
            response = NetFunctions.post(context, ServerResponse.getType(Void::class.java),
                    Constants.URL.UPDATE_USER_PASSWORD,
                    arrayOf(
                            "oldPassword=" + URLEncoder.encode(oldPassword, "UTF-8"),
                            "&newPassword=" + URLEncoder.encode(newPassword, "UTF-8")
                    ))
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }

}
