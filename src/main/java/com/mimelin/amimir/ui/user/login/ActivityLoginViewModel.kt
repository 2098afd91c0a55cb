/*
 * Backs the first login screen. From it the user can go to email login or account creation, or
 * start Google sign-in. The Google flow starts through GoogleLoginManager, and its server step
 * returns through the loader callbacks as LoginGoogleTask results. When a load finishes, the
 * screen hides the progress loader, logs a login event, signs out of Google and, if a User came
 * back, opens the app session and shows the user profile. policyText supplies the policy sentence,
 * with its privacy and terms links made clickable through the shared movementMethod.
 */
package com.mimelin.amimir.ui.user.login

import android.os.Bundle
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.method.MovementMethod
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import com.mimelin.amimir.R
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
import com.mimelin.amimir.ui.user.register.ActivityRegister
import com.mimelin.amimir.util.AmimirSession
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.LoginGoogleTask

/**
 * ViewModel for login screen
 */
class ActivityLoginViewModel(
    private val activity: AppCompatActivity,
    amimirDialogInterface: AmimirDialogInterface
) : BaseViewModel(activity, amimirDialogInterface),
    LoaderManager.LoaderCallbacks<Any>,
    ExternalLoginInterface {

    // GoogleService
    private val googleLoginManager = GoogleLoginManager(activity, amimirDialogInterface, this)

    /**
     * Gets the movement method.
     */
    // movement method
    val movementMethod: MovementMethod = LinkMovementMethod.getInstance()

    /**
     * Policy clickable default text
     */
    val policyText: Spannable
        get() {
            // A new Spannable and new listeners are built on each read of this property.
            val policyListener = object: SpannableLinkListener {
                override fun onClickLink() {
                    PrivacyLoader.load(context, 2)
                }
            }

            val termsListener = object: SpannableLinkListener {
                override fun onClickLink() {
                    TermsAndConditionsActivity.start(context)
                }
            }

            // The privacy listener goes first and the terms listener second; this is the order
            // passed to SpannableLinkBuilder.addLink along with the policy string.
            val textPosition = ArrayList<SpannableLinkListener>()
            textPosition.add(policyListener)
            textPosition.add(termsListener)

            return SpannableLinkBuilder.addLink(
                Util.getString(context, R.string.user_register_policy),
                textPosition
            )
        }

    fun onClickLoginByEmail() {
        // Passes this screen's dialog interface, so an offline dialog appears over the login
        // screen.
        ActivityLoginByEmail.start(activity, amimirDialogInterface)
    }

    fun onClickCreateAccount() {
        ActivityRegister.start(activity)
    }

    override fun onClickGoogleSignInButton() {
        googleLoginManager.startSignIn()
    }

    override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
        when (id) {
            // Only the Google login loader is supported; any other id throws.
            R.id.loader_login_google -> return LoginGoogleTask(context, args)
            else -> throw Exception()
        }
    }

    override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
        when (loader.id) {
            R.id.loader_login_google -> {
                // The loader is hidden, the event is sent and Google is signed out before the
                // result is checked. These steps therefore run on both success and failure.
                hideLoader()
                VPTTracker.sendFireBaseLoginEvent(
                    context,
                    "google"
                )
                googleLoginManager.signOut()
                // Without a User nothing more happens, and the screen stays as it is with no error
                // shown.
                if (data is User) {
                    AmimirSession.open(context, data)
                    MainActivity.startUserProfile(context)
                }
            }
        }
    }

    override fun onLoaderReset(loader: Loader<Any>) {

    }
}
