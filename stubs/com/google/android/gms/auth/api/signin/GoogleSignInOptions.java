// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignInOptions (Google Sign-In, whose
// service cannot be reached here; play-services-auth is not used). Holds what the app asks for;
// the stand-in GoogleSignInClient puts it in its sign-in Intent. Only the members the app calls
// are here.
package com.google.android.gms.auth.api.signin;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class GoogleSignInOptions {

    /** Asks for the user's id and basic profile. */
    @NonNull
    public static final GoogleSignInOptions DEFAULT_SIGN_IN =
            new GoogleSignInOptions(false, null, false);

    private final boolean idTokenRequested;
    @Nullable
    private final String serverClientId;
    private final boolean emailRequested;

    private GoogleSignInOptions(boolean idTokenRequested, @Nullable String serverClientId,
                                boolean emailRequested) {
        this.idTokenRequested = idTokenRequested;
        this.serverClientId = serverClientId;
        this.emailRequested = emailRequested;
    }

    public boolean isIdTokenRequested() {
        return idTokenRequested;
    }

    @Nullable
    public String getServerClientId() {
        return serverClientId;
    }

    boolean isEmailRequested() {
        return emailRequested;
    }

    public static final class Builder {
        private boolean idTokenRequested;
        @Nullable
        private String serverClientId;
        private boolean emailRequested;

        public Builder(@NonNull GoogleSignInOptions options) {
            idTokenRequested = options.idTokenRequested;
            serverClientId = options.serverClientId;
            emailRequested = options.emailRequested;
        }

        /**
         * Asks for an id token for the given server (web) client id. As with the real builder,
         * the id must not be empty, and a second, different id is refused.
         */
        @NonNull
        public Builder requestIdToken(@NonNull String serverClientId) {
            if (TextUtils.isEmpty(serverClientId)) {
                throw new IllegalArgumentException("Given String is empty or null");
            }
            if (this.serverClientId != null && !this.serverClientId.equals(serverClientId)) {
                throw new IllegalArgumentException("two different server client ids provided");
            }
            idTokenRequested = true;
            this.serverClientId = serverClientId;
            return this;
        }

        @NonNull
        public Builder requestEmail() {
            emailRequested = true;
            return this;
        }

        @NonNull
        public GoogleSignInOptions build() {
            return new GoogleSignInOptions(idTokenRequested, serverClientId, emailRequested);
        }
    }
}
