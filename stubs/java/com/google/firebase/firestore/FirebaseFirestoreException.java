// Stand-in for com.google.firebase.firestore.FirebaseFirestoreException (firestore is not served
// here), with the one code the in-memory store gives: an update of a missing document.
package com.google.firebase.firestore;

import com.google.firebase.FirebaseException;

public class FirebaseFirestoreException extends FirebaseException {
    /**
     * The real Code enum holds every gRPC status code, not only NOT_FOUND.
     */
    public enum Code { NOT_FOUND }

    private final Code code;

    public FirebaseFirestoreException(String detailMessage, Code code) {
        super(detailMessage);
        this.code = code;
    }

    public Code getCode() {
        return code;
    }
}
