// Stand-in for com.google.firebase.installations.FirebaseInstallations (Firebase Installations,
// whose service cannot be reached here). The installation id is made on the device the first
// time it is asked for and kept in the application's SharedPreferences, so it stays the same for
// the install. Only the members the app calls are here.
package com.google.firebase.installations;

import android.app.ActivityThread;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;

public class FirebaseInstallations {

    private static final String PREFERENCES = "stand-in.firebase.installations";
    private static final String KEY_ID = "fid";

    private static final FirebaseInstallations INSTANCE = new FirebaseInstallations();

    private FirebaseInstallations() {
    }

    @NonNull
    public static FirebaseInstallations getInstance() {
        return INSTANCE;
    }

    /**
     * A completed task with the installation id: 22 URL-safe base64 characters, the shape of a
     * real one. The listeners the app adds run on the main thread, as with the real task.
     */
    @NonNull
    public Task<String> getId() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return Tasks.forException(new IllegalStateException(
                    "No application in this process: installation id unavailable"));
        }
        return Tasks.forResult(getOrCreateId(application));
    }

    private static synchronized String getOrCreateId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
        String id = prefs.getString(KEY_ID, null);
        if (id == null) {
            byte[] bytes = new byte[17];
            new SecureRandom().nextBytes(bytes);
            // The first four bits of an installation id are 0111.
            bytes[0] = (byte) (0x70 | (bytes[0] & 0x0F));
            id = Base64.encodeToString(bytes, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING)
                    .substring(0, 22);
            prefs.edit().putString(KEY_ID, id).commit();
        }
        return id;
    }
}
