/*
 * Callback that receives a dialog and a single item index.
 */
package com.mimelin.amimir.service.dialog

import android.content.DialogInterface

fun interface SingleChoiceItemDialogListener {
    fun onEvent(dialog: DialogInterface, which: Int)
}
