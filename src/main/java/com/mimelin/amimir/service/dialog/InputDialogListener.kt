/*
 * Callback that receives a dialog together with a CharSequence input value.
 */
package com.mimelin.amimir.service.dialog

import android.content.DialogInterface

fun interface InputDialogListener {
    fun onEvent(dialog: DialogInterface, input: CharSequence)
}
