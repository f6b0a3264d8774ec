/*
 * An access-ordered LinkedHashMap that keeps at most two result lists keyed by integer, evicting
 * the least recently used one when a third is inserted.
 */
package ch.local.android.backend;

import ch.local.android.adapter.resultlist.ResultList;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.LinkedHashMap;
import java.util.Map;

public class ResultListCache extends LinkedHashMap<Integer, ResultList> {
    private static final String TAG = Utilities.getLogName(ResultListCache.class);
    private static final int MAX_CACHE = 2;

    public ResultListCache() {
        // The capacity of MAX_CACHE + 1 fits the brief third entry before eviction; the true flag
        // orders by access, so a get counts as use.
        super(MAX_CACHE + 1, .75F, true);
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<Integer, ResultList> eldest) {
        if (size() > MAX_CACHE) {
            Log.d(TAG, "removeEldestEntry: evicted " + eldest.getKey());
            return true;
        }

        return false;
    }
}
