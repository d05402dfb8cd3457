// Stand-in for com.google.firebase.firestore.FirebaseFirestore (firestore is not served here): one
// in-memory store per process, shared by every writer (the app, and the backend stand-in or tests
// in the same JVM). Documents hold stored values (see CustomClassMapper). Each write re-reads the
// snapshot listeners it concerns and posts their events to the main looper, where the real SDK
// delivers them.
package com.google.firebase.firestore;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.UnaryOperator;

public class FirebaseFirestore {
    private static final FirebaseFirestore INSTANCE = new FirebaseFirestore();
    /** Document path ("chats/12") to its data; sorted, so a collection lists by document id. */
    private final TreeMap<String, Map<String, Object>> documents = new TreeMap<>();
    private final List<Watch<?>> watches = new CopyOnWriteArrayList<>();

    private FirebaseFirestore() {}

    public static FirebaseFirestore getInstance() {
        return INSTANCE;
    }

    public CollectionReference collection(String collectionPath) {
        return new CollectionReference(this, collectionPath);
    }

    synchronized DocumentSnapshot snapshot(String path) {
        Map<String, Object> data = documents.get(path);
        return new DocumentSnapshot(path.substring(path.lastIndexOf('/') + 1),
                data == null ? null : CustomClassMapper.copy(data));
    }

    synchronized QuerySnapshot query(Query query) {
        List<DocumentSnapshot> result = new ArrayList<>();
        for (String path : documents.subMap(query.path + "/", query.path + "0").keySet()) {
            if (query.inCollection(path) && query.matches(documents.get(path))) result.add(snapshot(path));
        }
        return new QuerySnapshot(result);
    }

    /** Writes one document (a missing one fails when mustExist) and fires the listeners it concerns. */
    synchronized Task<Void> write(String path, boolean mustExist, UnaryOperator<Map<String, Object>> change) {
        Map<String, Object> before = documents.get(path);
        if (before == null && mustExist) {
            return Tasks.forException(new FirebaseFirestoreException(
                    "No document to update: " + path, FirebaseFirestoreException.Code.NOT_FOUND));
        }
        Map<String, Object> after = change.apply(before == null ? new LinkedHashMap<>() : CustomClassMapper.copy(before));
        documents.put(path, after);
        for (Watch<?> watch : watches) {
            if (watch.concerns(path, before, after)) watch.fire();
        }
        // Returned already complete, whereas a real write's task completes only once the backend
        // has acknowledged the write, and stays pending while offline.
        return Tasks.forResult(null);
    }

    synchronized ListenerRegistration listen(Watch<?> watch) {
        watches.add(watch);
        watch.fire();
        return watch;
    }

    /** A snapshot listener: fires at once, then after each write that concerns it, until removed. */
    abstract static class Watch<T> implements ListenerRegistration {
        private final EventListener<T> listener;
        private volatile boolean active = true;

        Watch(EventListener<T> listener) {
            this.listener = listener;
        }

        abstract boolean concerns(String path, Map<String, Object> before, Map<String, Object> after);

        abstract T read();

        void fire() {
            T value = read();
            new Handler(Looper.getMainLooper()).post(() -> {
                // The error argument is always null here; the real SDK can deliver a
                // FirebaseFirestoreException instead, for example PERMISSION_DENIED when security
                // rules refuse the read.
                if (active) listener.onEvent(value, null);
            });
        }

        @Override
        public void remove() {
            active = false;
            INSTANCE.watches.remove(this);
        }
    }
}
