// Stand-in for com.google.firebase.firestore.CollectionReference (firestore is not served here).
package com.google.firebase.firestore;

import java.util.Collections;

public class CollectionReference extends Query {
    CollectionReference(FirebaseFirestore db, String path) {
        super(db, path, Collections.emptyList());
    }

    public DocumentReference document(String documentPath) {
        // The path is not checked; the real method throws on a null path or one naming a
        // collection.
        return new DocumentReference(db, path + "/" + documentPath);
    }
}
