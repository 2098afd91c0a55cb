/*
 * Callback given the dialog for button, show, dismiss and cancel events.
 */
package com.mimelin.amimir.service.dialog

import android.content.DialogInterface

fun interface DialogListener {
    fun onEvent(dialog: DialogInterface)
}
