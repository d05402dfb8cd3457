// Stand-in for com.google.firebase.messaging.RemoteMessage (see FirebaseMessaging), read from the
// message bundle with FCM's keys: data is every string extra except "from", "message_type",
// "collapse_key" and the google./gcm. ones; a notification is present when "gcm.n.e" is "1", with
// "gcm.n.title" and "gcm.n.body".
package com.google.firebase.messaging;

import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

/**
 * Lacks the real getCollapseKey, getSentTime, getTtl, getTo, getSenderId and getRawData accessors.
 */
public final class RemoteMessage {
    public static final int PRIORITY_UNKNOWN = 0;
    public static final int PRIORITY_HIGH = 1;
    public static final int PRIORITY_NORMAL = 2;

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public String getFrom() {
        return bundle.getString("from");
    }

    public String getMessageId() {
        String id = bundle.getString("google.message_id");
        return id != null ? id : bundle.getString("message_id");
    }

    public String getMessageType() {
        return bundle.getString("message_type");
    }

    public int getOriginalPriority() {
        return priority("google.original_priority");
    }

    public int getPriority() {
        return priority("google.delivered_priority");
    }

    public Map<String, String> getData() {
        Map<String, String> data = new HashMap<>();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                    && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                data.put(key, (String) value);
            }
        }
        return data;
    }

    public Notification getNotification() {
        return "1".equals(bundle.getString("gcm.n.e")) ? new Notification(bundle) : null;
    }

    /** "high" or "normal" from the key, else from "google.priority". */
    private int priority(String key) {
        String value = bundle.getString(key);
        if (value == null) value = bundle.getString("google.priority");
        return "high".equals(value) ? PRIORITY_HIGH : "normal".equals(value) ? PRIORITY_NORMAL : PRIORITY_UNKNOWN;
    }

    /**
     * Only title and body are read; the real Notification also gives localization keys, image URL,
     * icon, channel id and click action.
     */
    public static class Notification {
        private final String title;
        private final String body;

        Notification(Bundle bundle) {
            title = bundle.getString("gcm.n.title");
            body = bundle.getString("gcm.n.body");
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
