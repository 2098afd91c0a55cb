// Stand-in for com.google.firebase.analytics.FirebaseAnalytics (Google Analytics for Firebase,
// whose service cannot be reached here). Events are checked as the real library checks their
// names, written to android.util.Log and kept in memory, where a test reads them with
// getLoggedEvents() (and empties the list with clearLoggedEvents()). Only the members the app
// calls are here.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.regex.Pattern;

public final class FirebaseAnalytics {

    private static final String TAG = "FA";
    private static final Pattern NAME = Pattern.compile("[A-Za-z][A-Za-z0-9_]{0,39}");
    private static final String[] RESERVED_PREFIXES = {"firebase_", "google_", "ga_"};

    private static volatile FirebaseAnalytics instance;

    private final List<LoggedEvent> events = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    @NonNull
    public static FirebaseAnalytics getInstance(@NonNull Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics();
                }
            }
        }
        return instance;
    }

    /**
     * Records the event. As with the real library, an event whose name is not 1-40 letters,
     * digits or underscores starting with a letter, or that starts with a reserved prefix, is
     * dropped with an error in the log.
     */
    public void logEvent(@NonNull String name, @Nullable Bundle params) {
        if (!isValidName(name)) {
            Log.e(TAG, "Invalid event name, event dropped: " + name);
            return;
        }
        Bundle copy = params == null ? null : new Bundle(params);
        events.add(new LoggedEvent(name, copy));
        Log.i(TAG, "Logging event: " + name + (copy == null ? "" : " " + copy));
    }

    /** The events logged so far, oldest first (a copy). */
    @NonNull
    public List<LoggedEvent> getLoggedEvents() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    public void clearLoggedEvents() {
        events.clear();
    }

    private static boolean isValidName(String name) {
        if (name == null || !NAME.matcher(name).matches()) {
            return false;
        }
        for (String prefix : RESERVED_PREFIXES) {
            if (name.startsWith(prefix)) {
                return false;
            }
        }
        return true;
    }

    /** One logged event: its name and its parameters (null when none were given). */
    public static final class LoggedEvent {
        @NonNull
        public final String name;
        @Nullable
        public final Bundle params;

        LoggedEvent(@NonNull String name, @Nullable Bundle params) {
            this.name = name;
            this.params = params;
        }

        @NonNull
        @Override
        public String toString() {
            return name + (params == null ? "" : " " + params);
        }
    }
}
