// Stand-in for com.google.firebase.firestore.DocumentReference (firestore is not served here):
// reads, writes and listens to one document of the in-memory store. set() is for writers outside
// the app's code (the backend stand-in, tests), which create the documents the app updates.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class DocumentReference {
    private final FirebaseFirestore db;
    private final String path;

    DocumentReference(FirebaseFirestore db, String path) {
        this.db = db;
        this.path = path;
    }

    public Task<DocumentSnapshot> get() {
        // Complete on return; the real get() reads the server or cache and completes later.
        return Tasks.forResult(db.snapshot(path));
    }

    @SuppressWarnings("unchecked")
    public Task<Void> set(Object data) {
        Map<String, Object> stored = (Map<String, Object>) CustomClassMapper.encode(data);
        return db.write(path, false, before -> stored);
    }

    /** Each key is a field path ("a.b"); a value replaces that field, arrayUnion adds to its list. */
    public Task<Void> update(Map<String, Object> data) {
        return db.write(path, true, doc -> {
            for (Map.Entry<String, Object> entry : data.entrySet()) put(doc, entry.getKey(), entry.getValue());
            return doc;
        });
    }

    public Task<Void> update(String field, Object value, Object... moreFieldsAndValues) {
        Map<String, Object> data = new LinkedHashMap<>();
        data.put(field, value);
        // An unpaired last argument is dropped; the real method throws on an odd count of extra
        // arguments.
        for (int i = 0; i + 1 < moreFieldsAndValues.length; i += 2) {
            data.put((String) moreFieldsAndValues[i], moreFieldsAndValues[i + 1]);
        }
        return update(data);
    }

    public ListenerRegistration addSnapshotListener(EventListener<DocumentSnapshot> listener) {
        return db.listen(new FirebaseFirestore.Watch<DocumentSnapshot>(listener) {
            @Override
            boolean concerns(String doc, Map<String, Object> before, Map<String, Object> after) {
                return doc.equals(path);
            }

            @Override
            DocumentSnapshot read() {
                return db.snapshot(path);
            }
        });
    }

    @SuppressWarnings("unchecked")
    private static void put(Map<String, Object> doc, String fieldPath, Object value) {
        String[] keys = fieldPath.split("\\.");
        Map<String, Object> map = doc;
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(map.get(keys[i]) instanceof Map)) map.put(keys[i], new LinkedHashMap<String, Object>());
            map = (Map<String, Object>) map.get(keys[i]);
        }
        String key = keys[keys.length - 1];
        // Only arrayUnion is applied as an operation here; the real update also applies delete,
        // increment, arrayRemove and serverTimestamp.
        if (value instanceof FieldValue.ArrayUnion) {
            List<Object> list = map.get(key) instanceof List ? (List<Object>) map.get(key) : new ArrayList<>();
            for (Object element : ((FieldValue.ArrayUnion) value).elements) {
                Object stored = CustomClassMapper.encode(element);
                if (!list.contains(stored)) list.add(stored);
            }
            map.put(key, list);
        } else {
            map.put(key, CustomClassMapper.encode(value));
        }
    }
}
