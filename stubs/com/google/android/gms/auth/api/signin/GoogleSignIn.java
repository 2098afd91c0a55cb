// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In, whose service
// cannot be reached here; play-services-auth is not used). The account comes back as extras of
// the sign-in activity's result Intent; resultFor(email, displayName) builds such an Intent, with
// the id token "idtoken:" + email, which the backend stand-in takes as that account. Only the
// members the app calls, and that helper, are here.
package com.google.android.gms.auth.api.signin;

import android.app.Activity;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {

    public static final String EXTRA_EMAIL = "googleSignInAccount.email";
    public static final String EXTRA_DISPLAY_NAME = "googleSignInAccount.displayName";
    public static final String EXTRA_ID_TOKEN = "googleSignInAccount.idToken";

    /** GoogleSignInStatusCodes.SIGN_IN_CANCELLED. */
    private static final int SIGN_IN_CANCELLED = 12501;

    private GoogleSignIn() {
    }

    @NonNull
    public static GoogleSignInClient getClient(@NonNull Activity activity,
                                               @NonNull GoogleSignInOptions options) {
        return new GoogleSignInClient(activity.getPackageName(), options);
    }

    /**
     * The account in a sign-in result. With no data (no result) the task fails with an
     * ApiException of status INTERNAL_ERROR; with data but no account (the user backed out), with
     * status SIGN_IN_CANCELLED (12501), as the real call does.
     */
    @NonNull
    public static Task<GoogleSignInAccount> getSignedInAccountFromIntent(@Nullable Intent data) {
        if (data == null) {
            return Tasks.forException(new ApiException(Status.RESULT_INTERNAL_ERROR));
        }
        String email = data.getStringExtra(EXTRA_EMAIL);
        if (email == null) {
            return Tasks.forException(
                    new ApiException(new Status(SIGN_IN_CANCELLED, "Sign-in cancelled")));
        }
        return Tasks.forResult(new GoogleSignInAccount(email,
                data.getStringExtra(EXTRA_DISPLAY_NAME), data.getStringExtra(EXTRA_ID_TOKEN)));
    }

    /**
     * Test hook (not in the real API): the result data of a sign-in as the given account, to give
     * back to the activity that started the sign-in Intent, with the result code RESULT_OK.
     */
    @NonNull
    public static Intent resultFor(@NonNull String email, @Nullable String displayName) {
        return new Intent()
                .putExtra(EXTRA_EMAIL, email)
                .putExtra(EXTRA_DISPLAY_NAME, displayName)
                .putExtra(EXTRA_ID_TOKEN, "idtoken:" + email);
    }
}
