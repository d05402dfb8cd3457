// Stand-in for com.google.firebase.firestore.FieldValue (firestore is not served here):
// arrayUnion, applied by DocumentReference.update.
package com.google.firebase.firestore;

import java.util.Arrays;
import java.util.List;

/**
 * The real FieldValue also offers delete, serverTimestamp, increment and arrayRemove; only
 * arrayUnion exists here.
 */
public abstract class FieldValue {
    private FieldValue() {}

    public static FieldValue arrayUnion(Object... elements) {
        return new ArrayUnion(Arrays.asList(elements));
    }

    static final class ArrayUnion extends FieldValue {
        final List<Object> elements;

        ArrayUnion(List<Object> elements) {
            this.elements = elements;
        }
    }
}
