/*
 * Receives a future's value together with the ExtApiLoader.Source it came from, such as Network or
 * Memory.
 */
package ch.local.android.backend.future;

import ch.local.android.backend.ExtApiLoader;

public interface FutureResultCallback<RESULT> {
    void accept(RESULT object, ExtApiLoader.Source source);
}
