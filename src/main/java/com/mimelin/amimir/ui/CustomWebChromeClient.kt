package com.mimelin.amimir.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResultLauncher
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.util.PhotoManager

/**
 * Shows the loader while a page loads and opens the file chooser for uploads in the web pages.
 * The launchers come from FileChooserInitializer, which delivers their results to the callbacks
 * kept here.
 */
class CustomWebChromeClient(
    private val onCancelListener: DialogListener,
    private val amimirDialogInterface: AmimirDialogInterface
) : WebChromeClient() {

    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    var mUploadMessage: ValueCallback<Uri>? = null
    var mCapturedImageURI: Uri? = null

    private var multipleFileChooserLauncher: ActivityResultLauncher<Intent>? = null
    private var singleFileChooserLauncher: ActivityResultLauncher<Intent>? = null

    /**
     * The loader is shown once per armed load; resetLoader arms it again before the app itself
     * loads a page or goes back.
     */
    private var loaderArmed = true
    private var loaderShown = false

    fun initializeFileChooserAction(multipleFileChooserLauncher: ActivityResultLauncher<Intent>,
                                    singleFileChooserLauncher: ActivityResultLauncher<Intent>) {
        this.multipleFileChooserLauncher = multipleFileChooserLauncher
        this.singleFileChooserLauncher = singleFileChooserLauncher
    }

    fun resetLoader() {
        loaderArmed = true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress < 100) {
            if (loaderArmed) {
                loaderArmed = false
                loaderShown = true
                amimirDialogInterface.showLoader(onCancelListener)
            }
        } else if (loaderShown) {
            loaderShown = false
            amimirDialogInterface.hideDialog()
        }
    }

    override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?,
                                   fileChooserParams: FileChooserParams?): Boolean {
        val launcher = multipleFileChooserLauncher ?: return false
        // A pending request is answered with null, so the page can ask again.
        mFilePathCallback?.onReceiveValue(null)
        mFilePathCallback = filePathCallback

        val intent = fileChooserParams?.createIntent() ?: Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE).setType("*/*")
        try {
            launcher.launch(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            mFilePathCallback = null
            return false
        }
        return true
    }

    /**
     * Single-file chooser of the older web views: gallery or a camera photo, which is saved into
     * mCapturedImageURI.
     */
    override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String?, capture: String?) {
        val launcher = singleFileChooserLauncher ?: return
        val activity = amimirDialogInterface as? Activity ?: return
        mUploadMessage = uploadMsg

        mCapturedImageURI = PhotoManager.getUriFromFileProvider(activity,
            PhotoManager.createImageFile(activity, 0, PhotoManager.TYPE_JUSTIFICANTE))
        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            .putExtra(MediaStore.EXTRA_OUTPUT, mCapturedImageURI)
            .addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION)
        val contentIntent = Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (acceptType.isNullOrEmpty()) "image/*" else acceptType)

        launcher.launch(Intent.createChooser(contentIntent, null)
            .putExtra(Intent.EXTRA_INITIAL_INTENTS, arrayOf(captureIntent)))
    }
}
