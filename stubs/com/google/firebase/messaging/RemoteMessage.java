// Stand-in for com.google.firebase.messaging.RemoteMessage (Firebase Cloud Messaging, whose
// service cannot be reached here): a message made on the device, e.g. by a test, with
// new RemoteMessage.Builder(to).addData(key, value).build() or new RemoteMessage(bundle).
// Only the members the app uses, plus the builder, are here.
package com.google.firebase.messaging;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class RemoteMessage {

    private static final String KEY_FROM = "from";
    private static final String KEY_TO = "google.to";

    private final Bundle bundle;
    private Map<String, String> data;

    /** A message whose fields are the entries of the bundle, as in a delivered Intent's extras. */
    public RemoteMessage(@Nullable Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : new Bundle(bundle);
    }

    /**
     * The data payload: every String entry except the reserved ones (from, collapse_key,
     * message_type and the google. / gcm. keys).
     */
    @NonNull
    @SuppressWarnings("deprecation") // Bundle.get: the value's type is checked here
    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> map = new LinkedHashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (!(value instanceof String) || isReserved(key)) {
                    continue;
                }
                map.put(key, (String) value);
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    /**
     * An Intent that delivers this message when the app's messaging service is started with it
     * (set its component or package before starting the service).
     */
    @NonNull
    public Intent toIntent() {
        return new Intent(FirebaseMessagingService.ACTION_MESSAGING_EVENT).putExtras(bundle);
    }

    private static boolean isReserved(String key) {
        return key.startsWith("google.") || key.startsWith("gcm.") || key.equals(KEY_FROM)
                || key.equals("collapse_key") || key.equals("message_type");
    }

    public static class Builder {
        private final Bundle bundle = new Bundle();
        private final Map<String, String> data = new LinkedHashMap<>();

        public Builder(@NonNull String to) {
            if (to.isEmpty()) {
                throw new IllegalArgumentException("Invalid to: " + to);
            }
            bundle.putString(KEY_TO, to);
        }

        @NonNull
        public Builder addData(@NonNull String key, @Nullable String value) {
            data.put(key, value);
            return this;
        }

        @NonNull
        public Builder setData(@NonNull Map<String, String> data) {
            this.data.clear();
            this.data.putAll(data);
            return this;
        }

        @NonNull
        public RemoteMessage build() {
            Bundle result = new Bundle(bundle);
            for (Map.Entry<String, String> entry : data.entrySet()) {
                result.putString(entry.getKey(), entry.getValue());
            }
            return new RemoteMessage(result);
        }
    }
}
