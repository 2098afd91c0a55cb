// Stand-in for com.google.firebase.messaging.FirebaseMessaging (Firebase Cloud Messaging, whose
// service cannot be reached here). The registration token is made on the device the first time it
// is asked for and kept in the application's SharedPreferences, so it stays the same for the
// install. When a token is first made, the app's messaging service (the one declared with the
// com.google.firebase.MESSAGING_EVENT intent filter, if any) is started with it, so its
// onNewToken runs as it would with the real library. Only the members the app calls are here.
package com.google.firebase.messaging;

import android.app.ActivityThread;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ResolveInfo;
import android.util.Base64;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.security.SecureRandom;
import java.util.List;

public class FirebaseMessaging {

    private static final String TAG = "FirebaseMessaging";
    private static final String PREFERENCES = "stand-in.firebase.messaging";
    private static final String KEY_TOKEN = "token";

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    private FirebaseMessaging() {
    }

    @NonNull
    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    /**
     * A completed task with this install's registration token. The listeners the app adds run on
     * the main thread, as with the real task.
     */
    @NonNull
    public Task<String> getToken() {
        Application application = ActivityThread.currentApplication();
        if (application == null) {
            return Tasks.forException(new IllegalStateException(
                    "No application in this process: registration token unavailable"));
        }
        return Tasks.forResult(getOrCreateToken(application));
    }

    private static String getOrCreateToken(Context context) {
        String token;
        synchronized (FirebaseMessaging.class) {
            SharedPreferences prefs = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
            token = prefs.getString(KEY_TOKEN, null);
            if (token != null) {
                return token;
            }
            token = randomText(16) + ":APA91b" + randomText(96);
            prefs.edit().putString(KEY_TOKEN, token).commit();
        }
        notifyNewToken(context, token);
        return token;
    }

    private static String randomText(int bytes) {
        byte[] random = new byte[bytes];
        new SecureRandom().nextBytes(random);
        return Base64.encodeToString(random, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
    }

    private static void notifyNewToken(Context context, String token) {
        try {
            Intent query = new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT)
                    .setPackage(context.getPackageName());
            List<ResolveInfo> services = context.getPackageManager().queryIntentServices(query, 0);
            if (services == null || services.isEmpty() || services.get(0).serviceInfo == null) {
                return;
            }
            Intent intent = new Intent(FirebaseMessagingService.ACTION_NEW_TOKEN)
                    .setComponent(new ComponentName(context.getPackageName(),
                            services.get(0).serviceInfo.name))
                    .putExtra(FirebaseMessagingService.EXTRA_TOKEN, token);
            context.startService(intent);
        } catch (RuntimeException e) {
            Log.w(TAG, "Could not hand the new token to the messaging service", e);
        }
    }
}
