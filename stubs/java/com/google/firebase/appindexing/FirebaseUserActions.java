// Stand-in for Firebase App Indexing (not served): the actions in progress, kept in memory.
package com.google.firebase.appindexing;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.List;

public final class FirebaseUserActions {
    private static final FirebaseUserActions INSTANCE = new FirebaseUserActions();
    private final List<Action> started = new ArrayList<>();

    public static FirebaseUserActions getInstance() {
        return INSTANCE;
    }

    public synchronized Task<Void> start(Action action) {
        started.add(action);
        // Returns a finished task at once; the library's task completes asynchronously.
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> end(Action action) {
        started.remove(action);
        return Tasks.forResult(null);
    }
}
