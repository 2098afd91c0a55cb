/*
 * Posts a newsletter subscription through a loader and reports the outcome in a dialog. start
 * checks connectivity and packs the email and privacy flag into a Bundle. initLoader shows a
 * progress dialog and starts the load, and onCreateLoader builds the request task from that
 * bundle. onLoadFinished hides the progress, picks a dialog from the result code and destroys the
 * loader. resumeLoaderIfNeeded reattaches to a loader still alive under the same id, for example
 * after the host is recreated.
 */
package com.mimelin.amimir.ui.main

import android.content.Context
import android.os.Bundle

import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.Result
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.service.dialog.DialogListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.BaseAsyncTaskLoader
import com.mimelin.amimir.util.net.task.PostNewsletterSuscribeTask

class NewsletterSubscribeService constructor(private val context: Context,
                                             private val loaderManager: LoaderManager,
                                             private val amimirDialogInterface: AmimirDialogInterface,
                                             private val onCancelListener: DialogListener) : LoaderManager.LoaderCallbacks<ServerResponse<Result>> {

    fun start(email: String?, isPrivacyAndTermsAndConditionsChecked: Boolean) {
        if (Util.isOnline(context)) {
            initLoader(Bundle().apply {
                putString("BundleKeys.EMAIL", email)
                putBoolean("BundleKeys.PRIVACY", isPrivacyAndTermsAndConditionsChecked)
            })
        } else {
            Util.showUserOfflineDialog(context, amimirDialogInterface)
        }
    }

    private fun initLoader(bundle: Bundle) {
        amimirDialogInterface.showLoader(onCancelListener)
        // forceLoad is needed because initLoader only creates or reuses the loader; if a loader
        // with this id already exists, its arguments are kept and this bundle is ignored.
        loaderManager.initLoader(R.id.loader_post_newsletter_subscribe, bundle, this).forceLoad()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<ServerResponse<Result>> {
        return PostNewsletterSuscribeTask(context, args)
    }

    override fun onLoadFinished(loader: Loader<ServerResponse<Result>>, data: ServerResponse<Result>?) {
        amimirDialogInterface.hideDialog()

        val id = loader.id
        val code = data?.result?.code
        // A null response, or one without a result code, is treated as the server being
        // unreachable.
        if (code != null) {
            val title: Int
            val message: Int

            // Only code 1 selects the success texts; any other code, for example 0 or 2, selects
            // the subscribe_newsletter_already strings.
            when (code) {
                1 -> {
                    title = R.string.subscribe_newsletter_success_title
                    message = R.string.subscribe_newsletter_success_contenido
                }
                else -> {
                    title = R.string.subscribe_newsletter_already_title
                    message = R.string.subscribe_newsletter_already_message
                }
            }

            Util.getDefaultMaterialAlertDialog(context)
                    .title(Util.getString(context, title))
                    .message(Util.getString(context, message))
                    .positive(Util.getString(context, R.string.accept), null)
                    .show(amimirDialogInterface)
        } else {
            Util.showServerOfflineDialog(context, amimirDialogInterface)
        }
        // Destroying the loader means the next start creates a fresh request instead of reusing
        // this finished one and its data.
        loaderManager.destroyLoader(id)
    }

    override fun onLoaderReset(loader: Loader<ServerResponse<Result>>) { /* ignore */ }

    fun resumeLoaderIfNeeded() {
        (loaderManager.getLoader<ServerResponse<Result>>(R.id.loader_post_newsletter_subscribe) as BaseAsyncTaskLoader?)?.let { loader ->
            amimirDialogInterface.showLoader(onCancelListener)
            // Rebinds this object as the callbacks of the existing loader, with its stored
            // arguments, so onLoadFinished runs when it completes; no forceLoad is issued here.
            loaderManager.initLoader(R.id.loader_post_newsletter_subscribe, loader.args, this)
        }
    }
}
