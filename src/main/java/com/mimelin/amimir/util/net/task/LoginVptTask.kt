/*
 * Logs in with an email and password in the background and, on success, fetches the user. start
 * stores both strings in the loader bundle. loadInBackground posts them as form fields to the
 * login endpoint and checks the parsed LoginData. Only if that succeeds does it record a login
 * analytics event and request the user. A failure at any step leaves the result null.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.LoginData
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions
import java.net.URLEncoder

class LoginVptTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): User? {
        var mail = args.getString(KEY_EMAIL)
        // A missing email or password becomes an empty string, so the request is still sent.
        if (mail == null) {
            mail = ""
        }

        var password = args.getString(KEY_PASSWORD)
        if (password == null) {
            password = ""
        }

        var response: User? = null
        try {
            val url = Constants.URL.LOGIN_VPT
            val params = arrayOf("user_login[username]=" + URLEncoder.encode(mail, "UTF-8"),
                    "&user_login[password]=" + URLEncoder.encode(password, "UTF-8"))
            // Unlike the other calls, this reply is parsed directly as LoginData rather than
            // wrapped in ServerResponse. The non-null cast makes a null reply throw, and the catch
            // turns that into a null result.
            val vptLogin = NetFunctions.post(context, LoginData::class.java, url, params) as LoginData

            // When login does not succeed, no event is sent and no user request is made, so the
            // loader delivers null.
            if (vptLogin.isSuccess()) {
                VPTTracker.sendFireBaseLoginEvent(context, "VPT")
                val user = NetFunctions.post(context, ServerResponse.getType(User::class.java), Constants.URL.USER_WEB, null) as ServerResponse<User>?

                if (user != null) {
                    response = user.data
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    companion object {
        private const val KEY_EMAIL = "KEY_EMAIL"
        private const val KEY_PASSWORD = "KEY_PASSWORD"

        @JvmStatic
        fun start(email: String?, password: String?, loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>) {
            loaderManager.initLoader(R.id.loader_login_vpt, Bundle().apply {
                putString(KEY_EMAIL, email)
                putString(KEY_PASSWORD, password)
            }, callback).forceLoad()
        }
    }
}
