/*
 * Lets view models show a loader or any dialog, hide it, and read the current one.
 */
package com.mimelin.amimir.ui

import android.app.Dialog

import com.mimelin.amimir.service.dialog.DialogListener

interface AmimirDialogInterface {
    fun showLoader(onCancelDialogListener: DialogListener?)

    fun showDialog(dialog: Dialog)

    fun hideDialog()

    val currentDialog: Dialog?
}
