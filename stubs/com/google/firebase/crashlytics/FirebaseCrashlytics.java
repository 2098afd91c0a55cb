// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (Firebase Crashlytics, whose
// service cannot be reached here). Log messages and recorded exceptions go to android.util.Log
// (tag "FirebaseCrashlytics"); log messages are also kept in memory, where a test reads them with
// getLoggedMessages(). Only the members the app calls are here.
package com.google.firebase.crashlytics;

import android.util.Log;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FirebaseCrashlytics {

    private static final String TAG = "FirebaseCrashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private final List<String> messages = Collections.synchronizedList(new ArrayList<>());

    private FirebaseCrashlytics() {
    }

    @NonNull
    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(@NonNull String message) {
        messages.add(message);
        Log.d(TAG, message);
    }

    /** A null throwable is ignored with a warning, as the real library does. */
    public void recordException(@NonNull Throwable throwable) {
        if (throwable == null) {
            Log.w(TAG, "A null value was passed to recordException. Ignoring.");
            return;
        }
        Log.w(TAG, "Non-fatal exception recorded", throwable);
    }

    /** The messages logged so far, oldest first (a copy). */
    @NonNull
    public List<String> getLoggedMessages() {
        synchronized (messages) {
            return new ArrayList<>(messages);
        }
    }
}
