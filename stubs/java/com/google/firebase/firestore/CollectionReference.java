// Stand-in for Cloud Firestore (not served): a collection of documents kept in memory.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class CollectionReference {
    private final String path;
    private final List<Map<String, Object>> documents = new ArrayList<>();

    CollectionReference(String path) {
        this.path = path;
    }

    /** Stores the document and answers with its path, e.g. "analytics/0". */
    public synchronized Task<String> add(Map<String, Object> data) {
        documents.add(data);
        return Tasks.forResult(path + "/" + (documents.size() - 1));
    }

    public synchronized List<Map<String, Object>> getDocuments() {
        return new ArrayList<>(documents);
    }
}
