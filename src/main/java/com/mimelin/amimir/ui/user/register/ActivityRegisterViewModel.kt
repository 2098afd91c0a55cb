/*
 * Backs the registration form. Name, email, password, repeated password and the newsletter flag
 * are bound to the layout, and three bindable error strings report validation failures. Errors are
 * set only when the register button is pressed; after that, each field's setter clears its error
 * once the new value passes its check. A valid form starts the registration loader task, and
 * Google sign-in runs through GoogleLoginManager. Loader callbacks pick the task and handle its
 * result by loader id, then destroy the loader. Form values survive recreation through the
 * BundleKeys entries.
 */
package com.mimelin.amimir.ui.user.register

import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.Bindable
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.BR
import com.mimelin.amimir.R
import com.mimelin.amimir.model.net.ServerResponse
import com.mimelin.amimir.model.user.User
import com.mimelin.amimir.service.GoogleLoginManager
import com.mimelin.amimir.service.PrivacyLoader
import com.mimelin.amimir.service.VPTTracker
import com.mimelin.amimir.service.spannable.SpannableLinkBuilder
import com.mimelin.amimir.service.spannable.SpannableLinkListener
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.ui.BaseViewModel
import com.mimelin.amimir.ui.main.MainActivity
import com.mimelin.amimir.ui.menu.TermsAndConditionsActivity
import com.mimelin.amimir.ui.user.login.ExternalLoginInterface
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.LoginGoogleTask
import com.mimelin.amimir.util.net.task.RegisterVptUserTask
import java.security.InvalidParameterException

class ActivityRegisterViewModel(
    activity: AppCompatActivity,
    amimirDialogInterface: AmimirDialogInterface,
    savedInstanceState: Bundle?,
    loaderManager: LoaderManager
) : BaseViewModel(activity, amimirDialogInterface), LoaderManager.LoaderCallbacks<Any>, ExternalLoginInterface {

    private val activity: AppCompatActivity
    private val loaderManager: LoaderManager
    private val googleLoginManager: GoogleLoginManager

    var name: String? = null
    var email: String? = null
        set(value) {
            field = value
            if (!Util.isEmpty(emailError) && checkMail()) {
                emailError = null
                notifyPropertyChanged(BR.emailError)
            }
        }
    var password: String? = null
        set(value) {
            field = value
            if (!Util.isEmpty(passwordError) && checkPassword()) {
                passwordError = null
                notifyPropertyChanged(BR.passwordError)
            }
            // Assigning repeatPassword to itself reruns its setter, so editing the password can
            // clear a mismatch error. For example, if the password changes to "abcdef" while the
            // repeat is "abcdef", the error clears.
            repeatPassword = repeatPassword
        }
    var repeatPassword: String? = null
        set(value) {
            field = value
            if (!Util.isEmpty(repeatPasswordError) && checkRepeatPassword()) {
                repeatPasswordError = null
                notifyPropertyChanged(BR.repeatPasswordError)
            }
        }
    var isNewsletter = true

    val movementMethod: MovementMethod

    init {
        this.activity = activity
        this.loaderManager = loaderManager
        isNewsletter = true
        googleLoginManager = GoogleLoginManager(activity, amimirDialogInterface, this)
        // The error properties are declared below this block, so their initializers run
        // afterwards. Restored values therefore come back without any visible errors.
        if (savedInstanceState != null) {
            name = savedInstanceState.getString(BundleKeys.NAME)
            email = savedInstanceState.getString(BundleKeys.EMAIL)
            password = savedInstanceState.getString(BundleKeys.PASSWORD)
            repeatPassword = savedInstanceState.getString(BundleKeys.REPEAT_PASSWORD)
            isNewsletter = savedInstanceState.getBoolean(BundleKeys.NEWSLETTER)
        }
        movementMethod = LinkMovementMethod.getInstance()
    }

    @Bindable
    var emailError: String? = null

    private fun checkMail(): Boolean {
        return Util.isValidEmail(email)
    }

    @Bindable
    var passwordError: String? = null

    private fun checkPassword(): Boolean {
        // Null fails, and so does any value under 6 characters: "abc12" has 5 characters and
        // fails, while "abc123" passes.
        return password != null && password!!.length >= 6
    }

    @Bindable
    var repeatPasswordError: String? = null

    private fun checkRepeatPassword(): Boolean {
        return Util.equals(password, repeatPassword)
    }

    fun getPolicyText(): Spannable {
        // The privacy listener is added before the terms listener, and that list order is what is
        // handed to SpannableLinkBuilder.addLink.
        val privacyListener = SpannableLinkListener { PrivacyLoader.load(context, 2) }
        val termsListener = SpannableLinkListener { TermsAndConditionsActivity.start(context) }
        val listeners = ArrayList<SpannableLinkListener>()
        listeners.add(privacyListener)
        listeners.add(termsListener)
        return SpannableLinkBuilder.addLink(Util.getString(context, R.string.user_register_policy), listeners)
    }

    override fun onClickGoogleSignInButton() {
        googleLoginManager.startSignIn()
    }

    fun onClickRegisterButton() {
        // All three checks run before any error is set, so every invalid field gets its message at
        // the same time, not just the first one.
        val failEmail = !checkMail()
        val failPassword = !checkPassword()
        val failRepeatPassword = !checkRepeatPassword()
        if (failEmail) {
            emailError = Util.getString(context, R.string.mail_bad_format_error_text)
            notifyPropertyChanged(BR.emailError)
        }
        if (failPassword) {
            passwordError = Util.getString(context, R.string.min_length_pass, 6)
            notifyPropertyChanged(BR.passwordError)
        }
        if (failRepeatPassword) {
            repeatPasswordError = Util.getString(context, R.string.pass_not_match)
            notifyPropertyChanged(BR.repeatPasswordError)
        }
        // The task starts and the sign-up event is sent only when all three checks pass. Name is
        // never validated and may be null here.
        if (!failEmail && !failPassword && !failRepeatPassword) {
            RegisterVptUserTask.start(
                name,
                email,
                password,
                isNewsletter,
                loaderManager,
                this
            )
            VPTTracker.sendFireBaseSignUpEvent(context)
        }
    }

    override fun onCreateLoader(id: Int, bundle: Bundle?): Loader<Any> {
        // The loader id selects the task to create; any other id throws InvalidParameterException.
        if (id == R.id.loader_register_vpt)
            return RegisterVptUserTask(context, bundle)
        else if (id == R.id.loader_login_google)
            return LoginGoogleTask(context, bundle)
        throw InvalidParameterException("Unknown loader")
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        if (loader.id == R.id.loader_register_vpt) {
            hideLoader()
            if (data is ServerResponse<*>)
                Util.showServerResponseDialog(context, data.result, amimirDialogInterface)
        } else if (loader.id == R.id.loader_login_google) {
            hideLoader()
            VPTTracker.sendFireBaseLoginEvent(context, "google")
            // Google sign-out happens after every Google result. A session is opened and the
            // profile shown only when the result is a User.
            googleLoginManager.signOut()
            if (data is User) {
                AmimirSession.open(context, data)
                MainActivity.startUserProfile(context)
            }
        }
        // Destroying the loader after handling its result keeps the same result from being
        // delivered again later.
        loaderManager.destroyLoader(loader.id)
    }

    override fun onLoaderReset(loader: Loader<Any>) {}

    fun onSaveInstanceState(outState: Bundle) {
        // These keys match the ones read back in the init block; error strings are not saved.
        outState.putString(BundleKeys.NAME, name)
        outState.putString(BundleKeys.EMAIL, email)
        outState.putString(BundleKeys.PASSWORD, password)
        outState.putString(BundleKeys.REPEAT_PASSWORD, repeatPassword)
        outState.putBoolean(BundleKeys.NEWSLETTER, isNewsletter)
    }

    private object BundleKeys {
        val NAME = "BundleKeys.NAME"
        val EMAIL = "BundleKeys.EMAIL"
        val PASSWORD = "BundleKeys.PASSWORD"
        val REPEAT_PASSWORD = "BundleKeys.REPEAT_PASSWORD"
        val NEWSLETTER = "BundleKeys.NEWSLETTER"
    }

}
