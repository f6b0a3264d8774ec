/*
 * Lifecycle observer that ties the entry for key p to its owner's lifecycle. On ON_START it stores
 * an e_2 built from r and q in o.e. It then passes q any value waiting for the key in o.f,
 * followed by any a_2 found for the key in the bundle o.g, converted by r.c. ON_STOP removes the
 * key from o.e, and ON_DESTROY calls o.f with the key.
 */
package d;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import java.util.LinkedHashMap;
import java.util.Map;

public final class d_2 implements LifecycleEventObserver {
    public final i o;
    public final String p;
    public final b_2 q;
    public final e.a_2 r;

    public d_2(i registry, String key, b_2 callback, e.a_2 contract) {
        this.o = registry;
        this.p = key;
        this.q = callback;
        this.r = contract;
    }

    @Override
    public final void onStateChanged(LifecycleOwner owner, Lifecycle.Event event) {
        Lifecycle.Event start = Lifecycle.Event.ON_START;
        i registry = this.o;
        String key = this.p;
        if (start == event) {
            Map launchers = registry.e;
            b_2 callback = this.q;
            e.a_2 contract = this.r;
            launchers.put(key, new e_2(contract, callback));

            LinkedHashMap pendingResults = registry.f;
            // Each waiting value is removed before q receives it, so the same value reaches q only
            // once.
            if (pendingResults.containsKey(key)) {
                Object contractResult = pendingResults.get(key);
                pendingResults.remove(key);
                callback.a(contractResult);
            }
            Bundle bundle = registry.g;
            // The bundle value for this key is cast to a_2, and its o and p fields go through r.c
            // before q receives the result.
            a_2 activityResult = (a_2) G2.b_2.j(bundle, key);
            if (activityResult != null) {
                bundle.remove(key);
                int resultCode = activityResult.o;
                callback.a(contract.c(resultCode, activityResult.p));
            }
        } else if (Lifecycle.Event.ON_STOP == event) {
            registry.e.remove(key);
        } else if (Lifecycle.Event.ON_DESTROY == event) {
            registry.f(key);
        }
    }
}
