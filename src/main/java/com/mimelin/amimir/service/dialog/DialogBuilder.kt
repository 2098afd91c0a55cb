/*
 * Wraps a Material alert dialog builder behind chainable setters that forward to it and return the
 * same instance. Resource-id setters always apply, while String? setters skip a null argument. The
 * show listener and background are held in fields and applied only to the dialog that build()
 * creates, so they must be set before build(); show() builds the dialog and hands it to the given
 * AmimirDialogInterface.
 */
package com.mimelin.amimir.service.dialog

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.mimelin.amimir.ui.AmimirDialogInterface

class DialogBuilder(context: Context) {

    @DrawableRes
    private var background: Int? = null
    /**
     * Attached to the created dialog in build(), not to the builder; each onShow() call replaces
     * the stored value.
     */
    private var dialogBuilderListener: DialogListener? = null
    private val dialogBuilder = MaterialAlertDialogBuilder(context)

    fun customView(@LayoutRes viewRes: Int): DialogBuilder {
        dialogBuilder.setView(viewRes)
        return this
    }

    fun message(@StringRes textRes: Int): DialogBuilder {
        dialogBuilder.setMessage(textRes)
        return this
    }

    /**
     * The clicked button index is dropped and only the dialog reaches the listener. A null
     * listener still shows a button that just closes the dialog.
     */
    fun negative(textRes: Int, listener: DialogListener? = null): DialogBuilder {
        dialogBuilder.setNegativeButton(textRes) { dialogInterface, _ ->
            listener?.onEvent(dialogInterface)
        }
        return this
    }

    fun neutral(textRes: Int, listener: DialogListener? = null): DialogBuilder {
        dialogBuilder.setNeutralButton(textRes) { dialogInterface, _ ->
            listener?.onEvent(dialogInterface)
        }
        return this
    }

    fun title(@StringRes textRes: Int): DialogBuilder {
        dialogBuilder.setTitle(textRes)
        return this
    }

    @JvmOverloads
    fun positive(textRes: Int, listener: DialogListener? = null): DialogBuilder {
        dialogBuilder.setPositiveButton(textRes) { dialogInterface, _ ->
            listener?.onEvent(dialogInterface)
        }
        return this
    }

    fun customView(view: View): DialogBuilder {
        dialogBuilder.setView(view)
        return this
    }

    /**
     * A null text leaves any message set earlier, such as by message(Int), unchanged.
     */
    fun message(text: String?): DialogBuilder {
        text?.let {
            dialogBuilder.setMessage(it)
        }
        return this
    }

    fun negative(text: String?, listener: DialogListener? = null): DialogBuilder {
        text?.let {
            dialogBuilder.setNegativeButton(it) { dialogInterface, _ ->
                listener?.onEvent(dialogInterface)
            }
        }
        return this
    }

    fun neutral(text: String?, listener: DialogListener? = null): DialogBuilder {
        text?.let {
            dialogBuilder.setNeutralButton(it) { dialogInterface, _ ->
                listener?.onEvent(dialogInterface)
            }
        }
        return this
    }

    fun title(text: String?): DialogBuilder {
        text?.let {
            dialogBuilder.setTitle(text)
        }
        return this
    }

    fun positive(text: String?, listener: DialogListener? = null): DialogBuilder {
        text?.let {
            dialogBuilder.setPositiveButton(text) { dialogInterface, _ ->
                listener?.onEvent(dialogInterface)
            }
        }
        return this
    }

    /**
     * Each call creates a new dialog; setters called afterwards do not change the returned one.
     */
    fun build(): Dialog {
        val dialog = dialogBuilder.create()
        dialogBuilderListener?.let { listener ->
            dialog.setOnShowListener {
                listener.onEvent(it)
            }
        }
        background?.let { res ->
            dialog.window?.setBackgroundDrawableResource(res)
        }
        return dialog
    }

    fun cancelable(cancelable: Boolean): DialogBuilder {
        dialogBuilder.setCancelable(cancelable)
        return this
    }

    /**
     * A null listener keeps any earlier dismiss listener, whereas onShow(null) clears the stored
     * one.
     */
    fun dismiss(listener: DialogListener?): DialogBuilder {
        listener?.let { _listener ->
            dialogBuilder.setOnDismissListener {
                _listener.onEvent(it)
            }
        }
        return this
    }

    fun onCancel(listener: DialogListener?): DialogBuilder {
        listener?.let { _listener ->
            dialogBuilder.setOnCancelListener {
                _listener.onEvent(it)
            }
        }
        return this
    }

    fun onShow(listener: DialogListener?): DialogBuilder {
        dialogBuilderListener = listener
        return this
    }

    /**
     * Only stores the resource, which takes effect on the next build(); it returns nothing, so it
     * ends a call chain.
     */
    fun setBackground(
        @DrawableRes background: Int
    ) {
        this.background = background
    }

    /**
     * When the interface is null, nothing is built.
     */
    fun show(amimirDialogInterface: AmimirDialogInterface?) {
        amimirDialogInterface?.showDialog(build())
    }
}
