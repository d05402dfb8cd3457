// Stand-in for com.google.firebase.firestore.Query (firestore is not served here): equality
// filters on (dotted) field paths over one collection, results ordered by document id.
package com.google.firebase.firestore;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class Query {
    final FirebaseFirestore db;
    final String path;
    private final List<Object[]> filters;

    Query(FirebaseFirestore db, String path, List<Object[]> filters) {
        this.db = db;
        this.path = path;
        this.filters = filters;
    }

    /**
     * Only equality filters exist here; the real Query also has range, array and in filters,
     * orderBy, limit and a one-shot get().
     */
    public Query whereEqualTo(String field, Object value) {
        List<Object[]> more = new ArrayList<>(filters);
        more.add(new Object[] {field, CustomClassMapper.encode(value)});
        return new Query(db, path, more);
    }

    public ListenerRegistration addSnapshotListener(EventListener<QuerySnapshot> listener) {
        return db.listen(new FirebaseFirestore.Watch<QuerySnapshot>(listener) {
            @Override
            boolean concerns(String doc, Map<String, Object> before, Map<String, Object> after) {
                return inCollection(doc) && (matches(before) || matches(after));
            }

            @Override
            QuerySnapshot read() {
                return db.query(Query.this);
            }
        });
    }

    boolean inCollection(String doc) {
        return doc.startsWith(path + "/") && doc.indexOf('/', path.length() + 1) < 0;
    }

    boolean matches(Map<String, Object> data) {
        if (data == null) return false;
        for (Object[] filter : filters) {
            Object value = data;
            for (String key : ((String) filter[0]).split("\\.")) {
                value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
            }
            if (!same(value, filter[1])) return false;
        }
        return true;
    }

    /** Numbers compare by value, as in Firestore (1 equals 1.0). */
    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return a instanceof Double || b instanceof Double
                    ? ((Number) a).doubleValue() == ((Number) b).doubleValue()
                    : ((Number) a).longValue() == ((Number) b).longValue();
        }
        return Objects.equals(a, b);
    }
}
