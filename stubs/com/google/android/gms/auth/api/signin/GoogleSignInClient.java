// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInClient (Google Sign-In, whose
// service cannot be reached here). Its sign-in Intent targets no real activity: whoever plays the
// sign-in screen (a test) answers it with GoogleSignIn.resultFor(email, displayName) as the
// result data. Only the members the app calls are here.
package com.google.android.gms.auth.api.signin;

import android.content.Intent;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleSignInClient {

    /** The action of the sign-in Intent. */
    public static final String ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN";
    public static final String EXTRA_SERVER_CLIENT_ID = "serverClientId";
    public static final String EXTRA_ID_TOKEN_REQUESTED = "idTokenRequested";
    public static final String EXTRA_EMAIL_REQUESTED = "emailRequested";

    private final String packageName;
    private final GoogleSignInOptions options;

    GoogleSignInClient(@NonNull String packageName, @NonNull GoogleSignInOptions options) {
        this.packageName = packageName;
        this.options = options;
    }

    /** The Intent to start for a result; it carries the options asked for as extras. */
    @NonNull
    public Intent getSignInIntent() {
        return new Intent(ACTION_SIGN_IN)
                .putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                .putExtra(EXTRA_SERVER_CLIENT_ID, options.getServerClientId())
                .putExtra(EXTRA_ID_TOKEN_REQUESTED, options.isIdTokenRequested())
                .putExtra(EXTRA_EMAIL_REQUESTED, options.isEmailRequested());
    }

    /** Nothing is kept signed in on the device, so this completes at once. */
    @NonNull
    public Task<Void> signOut() {
        return Tasks.forResult(null);
    }
}
