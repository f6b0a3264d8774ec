// Stand-in for Firebase App Indexing (not served): the on-device index, kept in memory by url.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.LinkedHashMap;
import java.util.Map;

public final class FirebaseAppIndex {
    private static final FirebaseAppIndex INSTANCE = new FirebaseAppIndex();
    private final Map<Object, Indexable> index = new LinkedHashMap<>();

    public static FirebaseAppIndex getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> update(Indexable... indexables) {
        for (Indexable indexable : indexables) index.put(indexable.getProperties().get("url"), indexable);
        // Completes at once, in memory; the library's task completes after the device index is
        // written.
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> removeAll() {
        index.clear();
        return Tasks.forResult(null);
    }

    public synchronized Map<Object, Indexable> getIndexed() {
        return new LinkedHashMap<>(index);
    }
}
