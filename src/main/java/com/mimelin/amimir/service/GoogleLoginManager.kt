/*
 * Runs Google Sign-In for an activity and passes the resulting ID token to a server login task.
 * startSignIn shows a loader dialog and launches the sign-in intent. The result launcher then
 * either starts LoginGoogleTask through the activity's LoaderManager with the supplied callbacks,
 * or hides the dialog on failure, which is the only place here that hides it. The launcher is
 * registered in a property initializer, so the manager must be created before the activity is
 * started.
 */
package com.mimelin.amimir.service

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.loader.app.LoaderManager
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.mimelin.amimir.R
import com.mimelin.amimir.ui.AmimirDialogInterface
import com.mimelin.amimir.util.Util
import com.mimelin.amimir.util.net.task.LoginGoogleTask

class GoogleLoginManager(private val activity: AppCompatActivity, private val amimirDialogInterface: AmimirDialogInterface, private val loaderCallback: LoaderManager.LoaderCallbacks<Any>) {

    private val loaderManager = LoaderManager.getInstance(activity)

    private val googleLoginAction = activity.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        GoogleSignIn.getSignedInAccountFromIntent(it.data)
            .addOnSuccessListener { account: GoogleSignInAccount ->
                //Google Sign In was successful, authenticate with server
                LoginGoogleTask.start(account.idToken, loaderManager, loaderCallback)
            }
            .addOnFailureListener { e ->
                e.printStackTrace()
                amimirDialogInterface.hideDialog()
            }
    }

    private val mGoogleSignInClient = GoogleSignIn.getClient(
        activity, GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(Util.getString(activity, R.string.default_web_client_id))
            .requestEmail()
            .build()
    )

    fun signOut() {
        mGoogleSignInClient.signOut()
    }

    fun startSignIn() {
        val dialog = Util.loaderDialog(activity, null)
        amimirDialogInterface.showDialog(dialog)

        googleLoginAction.launch(mGoogleSignInClient.signInIntent)
    }
}
