// Stand-in for com.google.firebase.firestore.DocumentSnapshot (firestore is not served here): the
// document's data as it was when read.
package com.google.firebase.firestore;

import java.util.Map;

/**
 * Lacks the real get(field), getString, getReference and getMetadata accessors; only the id,
 * existence, data map and toObject are offered.
 */
public class DocumentSnapshot {
    private final String id;
    private final Map<String, Object> data;

    DocumentSnapshot(String id, Map<String, Object> data) {
        this.id = id;
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public boolean exists() {
        return data != null;
    }

    public Map<String, Object> getData() {
        return data == null ? null : CustomClassMapper.copy(data);
    }

    public <T> T toObject(Class<T> valueType) {
        return data == null ? null : valueType.cast(CustomClassMapper.decode(data, valueType));
    }
}
