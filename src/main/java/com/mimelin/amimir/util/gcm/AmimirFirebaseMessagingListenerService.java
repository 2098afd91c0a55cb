/*
 * Handles Firebase Cloud Messaging events for the app. An incoming message's data map becomes a
 * reminder notification. A new token is saved with the current app version code in the private
 * "GCM" SharedPreferences file, and it is reported to the backend only when it differs from the
 * stored value. The report runs on an AsyncTask: onNewToken calls storeToken, then
 * sendRegistrationIdToBackend, which leads to sendRegistration, which posts form fields through
 * NetFunctions.post. Any failure during the post is printed and swallowed, so the caller gets no
 * error.
 */
package com.mimelin.amimir.util.gcm;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.mimelin.amimir.R;
import com.mimelin.amimir.util.AmimirNotificationManager;
import com.mimelin.amimir.util.Util;
import com.mimelin.amimir.util.constants.Constants;
import com.mimelin.amimir.util.net.NetFunctions;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.Map;

public class AmimirFirebaseMessagingListenerService extends FirebaseMessagingService {

    public static final String TOPIC_REMINDER = "reminder";

    // GCM
    private static final String PROPERTY_REG_ID = "registration_id";
    private static final String PROPERTY_APP_VERSION = "appVersion";

    /**
     * Package-level entry point for the background task; the context may be null if its weak
     * reference was cleared.
     */
    static void sendRegistrationForTask(Context context) {
        sendRegistration(context);
    }

    @NonNull
    public static String getStoredToken(@NonNull Context context) {
        final SharedPreferences prefs = getTokenPreferences(context);
        String registrationId = prefs.getString(PROPERTY_REG_ID, "");

        if (Util.isEmpty(registrationId)) {
            Util.logTag("Registration not found.");
            return "";
        }

        // Integer.MIN_VALUE is the default so a token stored without a version does not match a
        // normal version code.
        int registeredVersion = prefs.getInt(PROPERTY_APP_VERSION, Integer.MIN_VALUE);
        int currentVersion = Util.getAppVersionCode();

        // A token saved under another app version is reported as absent, so callers see "" until
        // onNewToken stores a fresh one.
        if (registeredVersion != currentVersion) {
            Util.logTag("App version changed.");
            return "";
        }
        return registrationId;
    }

    public static SharedPreferences getTokenPreferences(@NonNull Context context) {
        return context.getSharedPreferences("GCM", Context.MODE_PRIVATE);
    }

    private static void sendRegistration(@Nullable Context context) {

        // A null context arrives when the task's weak reference has been collected; nothing is
        // sent.
        if (context == null) {
            return;
        }

        try {
            // Every element after the first starts with "&", because NetFunctions.post writes them
            // back to back into one body. The token is read again from preferences, so an outdated
            // version sends an empty deviceToken. deviceModel and idioma are appended without URL
            // encoding.
            String[] params = new String[]{
                    "appVersion=" + URLEncoder.encode("2.3.9", "UTF-8"),
                    "&deviceToken=" + URLEncoder.encode(getStoredToken(context), "UTF-8"),
                    "&deviceName=" + URLEncoder.encode(Build.MODEL, "UTF-8"),
                    "&deviceModel=" + Util.getString(context, R.string.device_model),
                    "&deviceVersion=" + URLEncoder.encode(Build.VERSION.RELEASE, "UTF-8"),
                    "&deviceId=" + URLEncoder.encode(Util.getDeviceId(), "UTF-8"),
                    "&idioma=" + Util.getLanguageId(context)
            };

            // With a null type the reply is only checked as JSON and then discarded;
            // VPTOfflineException and VPTUnreachableServerException both end in the catch below.
            NetFunctions.post(context, null, Constants.URL.GET_TOKENS, params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void sendRegistrationIdToBackend(@NonNull Context context) {
        new SendRegIdToBackendAsyncTask(context).execute();
    }

    /**
     * Save registered id in preferences
     *
     * @param context  current context
     * @param regValue reg id value
     * @return true if token is new
     */
    public static boolean storeToken(Context context, @Nullable String regValue) {
        SharedPreferences prefs = getTokenPreferences(context);
        // The previous value must be read before the editor overwrites it, because the return
        // value compares the two.
        String regId = prefs.getString(PROPERTY_REG_ID, null);

        int appVersion = Util.getAppVersionCode();
        String logMsg = "Saving regId on app version " + appVersion;
        Util.logTag(logMsg);
        SharedPreferences.Editor editor = prefs.edit();
        editor.putString(PROPERTY_REG_ID, regValue);
        editor.putInt(PROPERTY_APP_VERSION, appVersion);
        // The version code is rewritten even when the token is unchanged, which keeps
        // getStoredToken valid after an update.
        editor.apply();

        // Examples: stored null and new "abc" gives true; stored "abc" and new "abc" gives false;
        // stored null and new null gives false.
        return regId == null ? regValue != null
                : !regId.equals(regValue);
    }

    /**
     * Runs the network post off the main thread, because NetFunctions.post blocks on
     * HttpURLConnection.
     */
    private static class SendRegIdToBackendAsyncTask extends AsyncTask<Void, Void, Void> {

        /**
         * Held weakly so the pending task does not keep the service context reachable.
         */
        private final WeakReference<Context> contextWeakReference;

        private SendRegIdToBackendAsyncTask(@NonNull Context context) {
            contextWeakReference = new WeakReference<>(context);
        }

        @Override
        protected Void doInBackground(Void... params) {
            sendRegistrationForTask(contextWeakReference.get());
            return null;
        }
    }

    @Override
    public void onMessageReceived(@NonNull RemoteMessage message) {
        super.onMessageReceived(message);
        // Keys missing from the data map give null values, which are passed unchanged to
        // buildNotification.
        Map<String, String> data = message.getData();
        AmimirNotificationManager.buildNotification(
                this,
                data.get("type"),
                data.get("message"),
                data.get("bigText"),
                data.get("imageUrl"),
                AmimirNotificationManager.Channel.REMINDER
        );
    }

    @Override
    public void onNewToken(@NonNull String s) {
        super.onNewToken(s);
        // storeToken always persists the token; its result only decides whether the backend is
        // contacted.
        boolean newToken = storeToken(this, s);

        if (newToken) {
            sendRegistrationIdToBackend(this);
        }
    }
}
