/*
 * Checks a new password and its repeat, then sends the change to the server through a loader. The
 * bound password and repeatPassword setters only clear errors as the user types. Errors are raised
 * only by onClickSaveButton, which shows a loading dialog and starts UpdateUserPasswordTask when
 * both checks pass. onLoadFinished hides the loader dialog, shows the server result and destroys
 * the loader.
 */
package com.mimelin.amimir.ui.user.data.editpassword

import android.app.Activity
import android.os.Bundle

import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivity
import com.mimelin.amimir.util.OnClickPositiveButtonInterface
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.UpdateUserPasswordTask

import java.security.InvalidParameterException

class EditPasswordActivityViewModel(
        activity: Activity,
        amimirDialogInterface: AmimirDialogInterface,
        private val loaderManager: LoaderManager
) : BaseViewModel(activity, amimirDialogInterface), LoaderManager.LoaderCallbacks<Any> {

    @Bindable
    var passwordError: String? = null

    @Bindable
    var repeatPasswordError: String? = null

    /**
     * Compared with the new password on save, but never checked for length here.
     */
    var currentPassword = ""

    private var newPassword = ""

    private var repeatNewPassword = ""

    var password: String
        get() = newPassword
        set(newPassword) {
            this.newPassword = newPassword
            val newPasswordOk = checkNewPassword()

            if (!Util.isEmpty(passwordError) && newPasswordOk) {
                passwordError = null
                notifyPropertyChanged(BR.passwordError)
            }

            // Re-running the repeat setter checks the match against the new value, so a repeat
            // error clears once the fields agree again. For example, if the repeat "abcdef" is
            // typed first, the error clears when the new password is completed to "abcdef".
            repeatPassword = repeatNewPassword
        }

    private fun checkNewPassword() = newPassword.length >= 6

    var repeatPassword: String
        get() = repeatNewPassword
        set(repeatNewPassword) {
            this.repeatNewPassword = repeatNewPassword
            val repeatNewPasswordOk = checkRepeatNewPassword()
            // A blank repeat never clears the error, even when the new password is also empty.
            if (!repeatNewPassword.isBlank() && repeatNewPasswordOk) {
                repeatPasswordError = null
                notifyPropertyChanged(BR.repeatPasswordError)
            }
        }

    private fun checkRepeatNewPassword() = Util.equals(newPassword, repeatNewPassword)

    fun onClickForgotPassword() {
        RememberPasswordActivity.start(context, null)
    }

    fun onClickSaveButton() {
        var error = true
        val newPasswordError = !checkNewPassword()
        val repeatNewPasswordError = !checkRepeatNewPassword()

        if (newPasswordError) {
            this.passwordError = Util.getString(context, R.string.min_length_pass, 6)
            notifyPropertyChanged(BR.passwordError)
        }
        if (repeatNewPasswordError) {
            this.repeatPasswordError = Util.getString(context, R.string.pass_not_match)
            notifyPropertyChanged(BR.repeatPasswordError)
        }

        // error stays true when a valid new password equals the current one, which blocks the
        // request; otherwise it mirrors the length check. For example, current "secret1" and new
        // "secret1" shows the same-password error and sends nothing.
        if (!newPasswordError && currentPassword == newPassword) {
            this.passwordError = Util.getString(context, R.string.same_password_error)
            notifyPropertyChanged(BR.passwordError)
        } else {
            error = newPasswordError
        }

        if (!error && !repeatNewPasswordError) {
            amimirDialogInterface.showDialog(Util.loaderDialog(context, null))
            UpdateUserPasswordTask.start(currentPassword, newPassword, loaderManager, this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> = when(id) {
        R.id.loader_update_user_password -> UpdateUserPasswordTask(context, args)
        else -> throw InvalidParameterException("Unknown loader")
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        when(loader.id) {
            R.id.loader_update_user_password -> {
                hideLoader()

                if (data is ServerResponse<*>){
                    // Result code 0 passes no listener; any other code, or a missing result,
                    // passes a listener whose click does nothing.
                    val listener: OnClickPositiveButtonInterface? = when(data.result?.code) {
                        0 -> null
                        else -> object : OnClickPositiveButtonInterface { override fun onClickPositiveButton() {} }
                    }

                    Util.showServerResponseDialog(context, data.result, amimirDialogInterface, listener)
                }
            }
        }

        // Runs for every loader id, including ones not matched above, so the id is free for the
        // next save.
        loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {}
}
