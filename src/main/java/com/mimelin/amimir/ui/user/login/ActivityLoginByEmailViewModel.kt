/*
 * Backs the email login form. It holds the typed email and password and exposes two bindable error
 * messages. On a login click it checks the input and, if the input is valid, starts LoginVptTask
 * through the activity's LoaderManager. The result comes back through the loader callbacks: a User
 * opens the session and starts MainActivity, and anything else shows a password error.
 */
package com.mimelin.amimir.ui.user.login

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.user.rememberpassword.RememberPasswordActivity
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.LoginVptTask

/**
 * ViewModel for login screen
 */
class ActivityLoginByEmailViewModel(
    activity: Activity,
    amimirDialogInterface: AmimirDialogInterface,
    private val loaderManager: LoaderManager
) : BaseViewModel(activity, amimirDialogInterface),
    LoaderManager.LoaderCallbacks<Any> {

    /**
     * Kept private behind getEmail and setEmail so that every change can clear a shown email
     * error.
     */
    private var email: String? = null

    private fun checkEmail(): Boolean {
        return Util.isValidEmail(email)
    }

    var password: String? = null
        set(value) {
            field = value
            // Editing the password clears a password error that is showing; nothing is notified
            // when there was no error.
            if (!Util.isEmpty(passwordError)) {
                passwordError = null
                notifyPropertyChanged(BR.passwordError)
            }
        }

    @get:Bindable
    var emailError: String? = null

    @get:Bindable
    var passwordError: String? = null

    fun getEmail(): String? {
        return email
    }

    fun setEmail(email: String) {
        this.email = email
        // The error stays visible while the typed email is still invalid. It is cleared only once
        // the email passes the check.
        if (!Util.isEmpty(emailError) && checkEmail()) {
            emailError = null
            notifyPropertyChanged(BR.emailError)
        }
    }

    fun onClickForgotPassword() {
        RememberPasswordActivity.start(context, email)
    }

    fun onClickLogin() {
        val isInvalidEmail = !checkEmail()
        val isEmptyPassword = Util.isEmpty(password)

        if (isInvalidEmail) {
            emailError = Util.getString(context, R.string.invalid_email)
            notifyPropertyChanged(BR.emailError)
        }

        if (!isInvalidEmail && isEmptyPassword) {
            passwordError = Util.getString(
                context,
                R.string.invalid_email_password
            )
            notifyPropertyChanged(BR.passwordError)
        }

        if (!isInvalidEmail && !isEmptyPassword) {
            LoginVptTask.start(getEmail(), password, loaderManager, this)
        }
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        when (id) {
            // Only this loader id is supported; any other id throws.
            R.id.loader_login_vpt -> return LoginVptTask(context, args)
            else -> throw Exception()
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        when (loader.id) {
            R.id.loader_login_vpt -> {
                if (data is User) {
                    AmimirSession.open(context, data)
                    val intent = Intent(context, MainActivity::class.java)
                        .putExtra("BundleKeys.USER_PROFILE", true)
                    context.startActivity(intent)
                } else {
                    // No single-property notify is sent here; the notifyChange below refreshes
                    // every binding, including this error.
                    passwordError =
                        Util.getString(context, R.string.invalid_email_password)
                }
                notifyChange()
            }
        }
        // Runs for every finished loader, so the next login attempt does not reuse this loader or
        // its stored result.
        loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {

    }
}
