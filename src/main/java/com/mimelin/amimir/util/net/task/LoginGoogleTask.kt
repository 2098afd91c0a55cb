/*
 * Signs in with a Google credential in the background, then loads the user. start places the
 * credential in the loader bundle. loadInBackground first posts the credential to the Google login
 * endpoint. Whatever that reply says, it then posts to the user endpoint and returns that
 * response's data.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions

class LoginGoogleTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): User? {
        var credential = args.getString(KEY_CREDENTIAL)
        // A missing credential is sent as an empty value rather than ending the load early.
        if (credential == null) {
            credential = ""
        }

        var user: User? = null
        try {
            // The login reply is parsed as an empty response and discarded, so only the user
            // request below decides the result.
            NetFunctions.post<Any?>(context, ServerResponse.getType(Void::class.java), Constants.URL.LOGIN_GOOGLE, arrayOf("credential=" + credential))
            val response = NetFunctions.post(context, ServerResponse.getType(User::class.java), Constants.URL.USER_WEB, null) as ServerResponse<User>?

            if (response != null) {
                user = response.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return user
    }

    companion object {
        private const val KEY_CREDENTIAL = "KEY_CREDENTIAL"

        @JvmStatic
        fun start(credential: String?, loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>) {
            loaderManager.initLoader(R.id.loader_login_google, Bundle().apply {
                putString(KEY_CREDENTIAL, credential)
            }, callback).forceLoad()
        }
    }
}
