/*
 * Asks the server for a password reminder for one email address read from the loader's Bundle, and
 * returns the parsed response typed as a Result, or null if the request throws. Whoever starts
 * this loader must put the email under the "BundleKeys.EMAIL" key.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.os.Bundle
import com.mimelin.amimir.model.net.Result
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions
import java.net.URLEncoder

class RememberUserPasswordTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {


    override fun loadInBackground(): ServerResponse<Result>? {
        var response: ServerResponse<Result>? = null
        // A missing email sends "email=" with an empty value.
        val email = args.getString("BundleKeys.EMAIL") ?: ""

        try {
            response =
                    NetFunctions.post(context, ServerResponse.getType(Result::class.java),
                            Constants.URL.REMEMBER_PASSWORD,
                            arrayOf(
                                    "email=" + URLEncoder.encode(email, "UTF-8")
                            )) as ServerResponse<Result>?
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return response
    }
}
