/*
 * Updates the user's profile in the background, either as form fields or as an uploaded image,
 * then requests the user again so the loader delivers the server's copy. Each start overload puts
 * exactly one of a User or an image Uri into the bundle under the same loader id. loadInBackground
 * picks its branch by whether the Uri is present. The update call's own response is discarded, and
 * any exception yields a null result.
 */
package com.mimelin.amimir.util.net.task

import android.content.Context
import android.net.Uri
import android.os.Bundle
import androidx.loader.app.LoaderManager
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.constants.Constants
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.NetFunctions
import java.net.URLEncoder

class EditUserDataTask(context: Context, args: Bundle?) : BaseAsyncTaskLoader<Any>(context, args) {

    override fun loadInBackground(): User? {
        val user: User? = args.getParcelable(KEY_USER)
        val imageUri: Uri? = args.getParcelable(KEY_IMAGE_URI)
        var response: User? = null
        try {
            // With no image Uri the user must be present, because user!! throws otherwise and the
            // catch turns that into a null result.
            if (imageUri == null) {
                // Each value is URL-encoded as UTF-8, and every pair after the first starts with
                // '&', so concatenated they form one form body; for example a name of "A B"
                // becomes name=A+B.
                val params = arrayOf(
                        "name=" + URLEncoder.encode(user!!.name, "UTF-8"),
                        "&surnames=" + URLEncoder.encode(user.surnames, "UTF-8"),
                        "&dni=" + URLEncoder.encode(user.dni, "UTF-8"),
                        "&postal_code=" + URLEncoder.encode(user.postal_code, "UTF-8"),
                        "&first_phone_prefix=" + URLEncoder.encode(user.first_phone_prefix, "UTF-8"),
                        "&first_phone=" + URLEncoder.encode(user.first_phone, "UTF-8"),
                        "&second_phone_prefix=" + URLEncoder.encode(user.second_phone_prefix, "UTF-8"),
                        "&second_phone=" + URLEncoder.encode(user.second_phone, "UTF-8"),
                        "&gender=" + URLEncoder.encode(user.gender, "UTF-8"))
                NetFunctions.post<Any?>(context, ServerResponse.getType(Void::class.java), Constants.URL.UPDATE_USER_DATA, params)
            } else {
                // The image goes to the same update endpoint as a file part named image, with the
                // file name IMAGE.JPG.
                NetFunctions.postFile<Any?>(context, Constants.URL.UPDATE_USER_DATA, ServerResponse.getType(Void::class.java), imageUri, "image", "IMAGE.JPG")
            }

            // This request runs after either branch, so the returned User comes from the server
            // rather than from the User in the bundle.
            val user2 = NetFunctions.post(context, ServerResponse.getType(User::class.java), Constants.URL.USER_WEB, null) as ServerResponse<User>?
            if (user2 != null) {
                response = user2.data
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return response
    }

    companion object {
        private const val KEY_USER = "KEY_USER"
        private const val KEY_IMAGE_URI = "KEY_IMAGE_URI"

        /**
         * Optionally shows a loading dialog with an empty listener, then starts the loader with
         * only the user in its bundle. forceLoad starts the background load at once.
         */
        @JvmStatic
        fun start(user: User?, loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>, amimirDialogInterface: AmimirDialogInterface? = null) {
            if (amimirDialogInterface != null) {
                amimirDialogInterface.showLoader(DialogListener { })
            }
            loaderManager.initLoader(R.id.loader_edit_user_data, Bundle().apply {
                putParcelable(KEY_USER, user)
            }, callback).forceLoad()
        }

        /**
         * Like the user overload, but the bundle holds only the image Uri, which makes
         * loadInBackground take the upload branch.
         */
        @JvmStatic
        fun start(imageUri: Uri?, loaderManager: LoaderManager, callback: LoaderManager.LoaderCallbacks<Any>, amimirDialogInterface: AmimirDialogInterface? = null) {
            if (amimirDialogInterface != null) {
                amimirDialogInterface.showLoader(DialogListener { })
            }
            loaderManager.initLoader(R.id.loader_edit_user_data, Bundle().apply {
                putParcelable(KEY_IMAGE_URI, imageUri)
            }, callback).forceLoad()
        }
    }
}
