// Stand-in for com.google.firebase.messaging.FirebaseMessagingService (Firebase Cloud Messaging,
// whose service cannot be reached here). A plain Service: the app's subclass overrides
// onMessageReceived and onNewToken. Nothing pushes messages here; they are delivered by starting
// the service with an Intent (action ACTION_MESSAGING_EVENT, the message's fields as extras, see
// RemoteMessage.toIntent) or by calling onMessageReceived directly. A started Intent is handled
// on a background thread, as the real service does. Only the members the app uses are here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.util.Log;

import androidx.annotation.NonNull;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class FirebaseMessagingService extends Service {

    /** The intent action of a delivered message (also the action of the service's intent filter). */
    public static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";
    /** The intent action that hands a new registration token, in EXTRA_TOKEN, to the service. */
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";
    public static final String EXTRA_TOKEN = "token";

    private static final String TAG = "FirebaseMessaging";

    private final ExecutorService executor = Executors.newSingleThreadExecutor();

    public FirebaseMessagingService() {
    }

    /** Called for each message delivered to this app. */
    public void onMessageReceived(@NonNull RemoteMessage message) {
    }

    /** Called when a new registration token is made for this install. */
    public void onNewToken(@NonNull String token) {
    }

    @Override
    public final IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public final int onStartCommand(final Intent intent, int flags, final int startId) {
        if (intent == null) {
            stopSelfResult(startId);
            return START_NOT_STICKY;
        }
        executor.execute(() -> {
            try {
                handle(intent);
            } catch (RuntimeException e) {
                Log.e(TAG, "Error while handling " + intent.getAction(), e);
            } finally {
                stopSelfResult(startId);
            }
        });
        return START_NOT_STICKY;
    }

    private void handle(Intent intent) {
        String action = intent.getAction();
        if (ACTION_NEW_TOKEN.equals(action)) {
            String token = intent.getStringExtra(EXTRA_TOKEN);
            if (token != null) {
                onNewToken(token);
            }
        } else if (ACTION_MESSAGING_EVENT.equals(action)) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        } else {
            Log.d(TAG, "Unknown intent action: " + action);
        }
    }

    @Override
    public void onDestroy() {
        executor.shutdown();
        super.onDestroy();
    }
}
