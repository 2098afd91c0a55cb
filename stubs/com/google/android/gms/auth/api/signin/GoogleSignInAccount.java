// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInAccount (Google Sign-In, whose
// service cannot be reached here): the account a sign-in returned, read from the sign-in result
// Intent by GoogleSignIn.getSignedInAccountFromIntent. Only the members the app reads, and the
// e-mail and display name, are here.
package com.google.android.gms.auth.api.signin;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleSignInAccount {

    @Nullable
    private final String email;
    @Nullable
    private final String displayName;
    @Nullable
    private final String idToken;

    GoogleSignInAccount(@Nullable String email, @Nullable String displayName,
                        @Nullable String idToken) {
        this.email = email;
        this.displayName = displayName;
        this.idToken = idToken;
    }

    @Nullable
    public String getEmail() {
        return email;
    }

    @Nullable
    public String getDisplayName() {
        return displayName;
    }

    /** The id token, "idtoken:" + e-mail, which the backend stand-in takes as that account. */
    @Nullable
    public String getIdToken() {
        return idToken;
    }

    @NonNull
    @Override
    public String toString() {
        return "GoogleSignInAccount{" + email + ", " + displayName + "}";
    }
}
