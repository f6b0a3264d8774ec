// Stand-in for Cloud Firestore (not served): collections live in memory on this device.
package com.google.firebase.firestore;

import java.util.HashMap;
import java.util.Map;

public final class FirebaseFirestore {
    private static FirebaseFirestore instance;
    private final Map<String, CollectionReference> collections = new HashMap<>();

    public static synchronized FirebaseFirestore getInstance() {
        if (instance == null) instance = new FirebaseFirestore();
        return instance;
    }

    /**
     * Takes any path; Firestore throws for one that names no collection.
     */
    public synchronized CollectionReference collection(String path) {
        CollectionReference ref = collections.get(path);
        if (ref == null) {
            ref = new CollectionReference(path);
            collections.put(path, ref);
        }
        return ref;
    }
}
