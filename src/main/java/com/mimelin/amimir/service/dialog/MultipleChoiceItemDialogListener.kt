/*
 * Callback that receives a dialog and several item indexes as an IntArray.
 */
package com.mimelin.amimir.service.dialog

import android.content.DialogInterface

fun interface MultipleChoiceItemDialogListener {
    fun onEvent(dialog: DialogInterface, which: IntArray)
}
