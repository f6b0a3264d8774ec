/*
 * Caps how many DetailEntryPresenter objects stay in memory, keyed by string, and drops the least
 * recently used one once the cap is passed. getPrintableIds lists the cached entry ids in index
 * order for display or logging.
 */
package ch.local.android.backend;

import android.text.TextUtils;

import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class EntryCache extends LinkedHashMap<String, DetailEntryPresenter> {
	private static final String TAG = Utilities.getLogName(EntryCache.class);

	private static final int MAX_CACHE = 109;

	public EntryCache() {
		// The third argument turns on access order, so get and put move an entry to the end and
		// the eldest entry is the least recently used. A capacity of MAX_CACHE + 1 holds the full
		// cache plus the one entry added before eviction.
		super(MAX_CACHE + 1, 0.75f, true);
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<String, DetailEntryPresenter> eldest) {
		if (size() > MAX_CACHE) {
			Log.d(TAG, "removeEldestEntry: evicted " + eldest.getKey());
		}
		// Called after every insert. The 110th distinct key makes size 110, which is greater than
		// 109, so the eldest entry is removed and the size goes back to 109.
		return size() > MAX_CACHE;
	}

	@Override
	public DetailEntryPresenter put(String s, DetailEntryPresenter detailEntryPresenter) {
		return super.put(s, detailEntryPresenter);
	}

	@Override
	public boolean containsKey(Object key) {
		return super.containsKey(key);
	}

	public String getPrintableIds() {
		final ArrayList<DetailEntryPresenter> list = new ArrayList<>(values());
		// Sorts by getIndex ascending; the ids are then joined one per line.
		Collections.sort(list, (lhs, rhs) -> lhs.getIndex() - rhs.getIndex());
		final List<String> strings = new ArrayList<>();
		for (DetailEntryPresenter presenter : list) {
			strings.add(presenter.getEntryId());
		}
		return TextUtils.join("\n", strings);
	}
}
