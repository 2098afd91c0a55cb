/*
 * Observable view-model base that starts LoaderManager loaders, optionally behind a loader dialog;
 * initLoader shows that dialog before loading, and hideLoader dismisses it through the same dialog
 * interface.
 */
package com.mimelin.amimir.ui

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle

import androidx.databinding.BaseObservable
import androidx.loader.app.LoaderManager

import com.mimelin.amimir.service.dialog.DialogListener

import kotlin.jvm.JvmField

abstract class BaseViewModel(
        @JvmField var context: Context,
        @JvmField protected var amimirDialogInterface: AmimirDialogInterface
) : BaseObservable() {
    open fun hideLoader() {
        amimirDialogInterface.hideDialog()
    }

    fun initLoader(id: Int, loaderManager: LoaderManager, args: Bundle?, callbacks: LoaderManager.LoaderCallbacks<Any>, withLoader: Boolean = true) {
        val bundle = args ?: Bundle()
        if (withLoader) showLoader()
        // LoaderManager reuses an existing loader with the same id, so the bundle only matters on
        // first creation; forceLoad starts the load right away.
        loaderManager.initLoader(id, bundle, callbacks).forceLoad()
    }

    protected fun showLoader() {
        amimirDialogInterface.showLoader(object : DialogListener {
            override fun onEvent(dialog: DialogInterface) {
                // Cancelling the loader dialog needs no extra handling
            }
        })
    }

}
