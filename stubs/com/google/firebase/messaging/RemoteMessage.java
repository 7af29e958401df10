// Stand-in for Firebase Cloud Messaging, whose servers and this project's Firebase config are not to be had: the service base class and the message; no token can be had.
package com.google.firebase.messaging;

import android.net.Uri;
import android.os.Bundle;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    private final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    /** The payload: String values whose keys are not transport metadata (google.*, gcm.*, from, message_type, collapse_key). */
    public Map<String, String> getData() {
        if (data == null) {
            HashMap<String, String> map = new HashMap<>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    map.put(key, (String) value);
                }
            }
            data = Collections.unmodifiableMap(map);
        }
        return data;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    /** The notification part (gcm.notification.* keys), or null for a data-only message. */
    public Notification getNotification() {
        String title = bundle.getString("gcm.notification.title");
        String body = bundle.getString("gcm.notification.body");
        String image = bundle.getString("gcm.notification.image");
        if (title == null && body == null && image == null) {
            return null;
        }
        return new Notification(title, body, image);
    }

    public static class Notification {
        private final String title;
        private final String body;
        private final String imageUrl;

        Notification(String title, String body, String imageUrl) {
            this.title = title;
            this.body = body;
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }

        public Uri getImageUrl() {
            return imageUrl != null ? Uri.parse(imageUrl) : null;
        }
    }
}
