/*
 * Creates the web chrome client used for file uploads from web pages and wires two activity-result
 * launchers into it, one for each kind of pending callback the client holds. The client's dialog
 * listener finishes the activity when its dialog fires an event. Each launcher reads the picker's
 * result, hands a Uri (or null) to the matching pending callback and then clears that callback.
 * Both launchers are registered here, so this must run before the activity is started.
 */
package com.mimelin.amimir.service

import android.app.Activity
import android.content.DialogInterface
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.CustomWebChromeClient

object FileChooserInitializer {

    fun initializeFileChooserAction(activity: AppCompatActivity, amimirDialogInterface: AmimirDialogInterface): CustomWebChromeClient {
        val customWebChromeClient = CustomWebChromeClient(object : DialogListener {
            override fun onEvent(dialog: DialogInterface) {
                activity.finish()
            }
        }, amimirDialogInterface)
        customWebChromeClient.initializeFileChooserAction(activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Use the returned uri.
            var results: Array<Uri>? = null
            val intent = it.data
            if (intent != null) {
                val dataString = intent.dataString
                if (dataString != null) {
                    // Only a single Uri is ever passed, and with no data string the callback
                    // receives null.
                    results = arrayOf(Uri.parse(dataString))
                }
            }
            customWebChromeClient.mFilePathCallback?.onReceiveValue(results)
            customWebChromeClient.mFilePathCallback = null
        }, activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (null == customWebChromeClient.mUploadMessage) {
                return@registerForActivityResult
            }

            var uriImage: Uri? = null

            try {
                //RESULT_OK
                if (it.resultCode == Activity.RESULT_OK) {
                    // A result with no Intent data is taken as a camera capture and uses the Uri
                    // the client stored beforehand. Any result code other than OK leaves null.
                    uriImage = if (null == it.data) {
                        //If there is not data, then we may have taken a photo
                        customWebChromeClient.mCapturedImageURI
                    } else {
                        it.data?.data
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }

            customWebChromeClient.mUploadMessage?.onReceiveValue(uriImage)
            customWebChromeClient.mUploadMessage = null

        })

        return customWebChromeClient
    }

}
