package ch.local.android.backend;

import android.location.Location;
import android.net.Uri;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class ExtApiBuilder implements Parcelable {
	private static final String TAG = Utilities.getLogName(ExtApiBuilder.class);

	/**
	 * Null is allowed, so setSort(null) removes sort from the output. Any value outside this set
	 * leaves the current sort unchanged.
	 */
	private static Set<String> validSort = new HashSet<>(Arrays.asList(null, "distance", "name", "relevance"));

	public final static String Q = "q";
	public final static String NEAR = "near";
	public final static String FILTER = "filter";
	public final static String POILAYER = "poilayer";
	public static final String WHAT = "what";
	public static final String WHERE = "where";
	public final static String EXACTSEARCH = "exactsearch";
	public static final String START = "start";
	public static final String CAT = "cat";
	public static final String SORT = "sort";
	public static final String LIMIT = "limit";

	public static final String RID = "rid";

	private Map<String, String> data = new HashMap<>();
	/**
	 * Not stored in data, so it never reaches buildMap, the cache keys or the local URI; only the
	 * parcel and toString carry it.
	 */
	private String language = Utilities.getLanguage();

	/**
	 * A new builder's buildMap gives ads=true, exactsearch=false, guidance=true, limit=10, ns=0,
	 * redirect=true, a rid, sort=relevance and start=0.
	 */
	public ExtApiBuilder() {
		data.put("ns", "0");
		data.put("guidance", "true");
		data.put(EXACTSEARCH, "false");
		data.put("ads", "true");
		data.put("redirect", "true");
		setSort("relevance"); // default sort mode: by relevance
		setStart(0);
		setLimitResultsPerQuery(10);
		setRid(Utilities.getRid());
	}

	/**
	 * The reads follow writeToParcel's order: language, then the count, then each key followed by
	 * its value.
	 */
	protected ExtApiBuilder(Parcel in) {
		language = in.readString();
		int length = in.readInt();
		data = new HashMap<>(length);
		while (length-- > 0) {
			data.put(in.readString(), in.readString());
		}
	}

	public ExtApiBuilder(ExtApiBuilder copy) {
		// buildMap drops the source's nulls and also gives the source a rid if it had none. The
		// copy then gets a fresh rid of its own and keeps the default language.
		for (Map.Entry<String, String> entry : copy.buildMap().entrySet()) {
			data.put(entry.getKey(), entry.getValue());
		}
		setRid(Utilities.getRid());
	}

	public ExtApiBuilder(BaseBundle baseBundle) {
		// The defaults are set first, so bundle keys override them. A key whose value is not a
		// String is read as null and therefore drops out of the output.
		this();
		for (String key : baseBundle.keySet()) {
			data.put(key, baseBundle.getString(key));
		}
	}

	public ExtApiBuilder(Bundle bundle) {
		this();
		for (String key : bundle.keySet()) {
			data.put(key, bundle.getString(key));
		}
	}

	public ExtApiBuilder setRid(String rid) {
		data.put(RID, rid);
		return this;
	}

	public ExtApiBuilder setQ(String q) {
		data.put(Q, q);
		return this;
	}

	public String getQ() {
		return data.get(Q);
	}

	public ExtApiBuilder setType(String type) {
		data.put("type", type);
		return this;
	}

	public ExtApiBuilder setWhat(String q) {
		data.put(WHAT, q);
		return this;
	}

	public String getWhat() {
		return data.get(WHAT);
	}

	public ExtApiBuilder setWhere(String q) {
		data.put(WHERE, q);
		return this;
	}

	public String getWhere() {
		return data.get(WHERE);
	}

	public ExtApiBuilder setCat(String cat) {
		data.put(CAT, cat);
		return this;
	}

	public ExtApiBuilder setPoiId(String poiId) {
		data.put(POILAYER, poiId);
		// exactsearch follows the id: "true" when one is given and "false" when it is cleared with
		// null.
		data.put(EXACTSEARCH, String.valueOf(poiId != null));
		return this;
	}

	public ExtApiBuilder setOrigin(Location origin) {
		// The order is longitude, then latitude. Latitude 47.37 and longitude 8.54 give
		// "8.54,47.37", and a null location clears near.
		data.put(NEAR, origin == null ? null : String.valueOf(origin.getLongitude()) + ',' + String.valueOf(origin.getLatitude()));
		return this;
	}

	public ExtApiBuilder setOrigin(String origin) {
		data.put(NEAR, origin);
		return this;
	}

	public ExtApiBuilder setStart(int start) {
		data.put(START, String.valueOf(start));
		return this;
	}

	public ExtApiBuilder setFilter(String filter) {
		data.put(FILTER, filter);
		return this;
	}

	public String getFilter() {
		return data.get(FILTER);
	}

	public String getCategories() {
		return data.get(CAT);
	}

	public ExtApiBuilder setSort(String sort) {
		if (validSort.contains(sort)) {
			data.put(SORT, sort);
		}
		return this;
	}

	public ExtApiBuilder setLanguage(String language) {
		this.language = language;
		return this;
	}

	public Map<String, String> buildMap() {
		// Restores a rid when it was cleared with null, so every built map carries one.
		if (data.get(RID) == null) {
			setRid(Utilities.getRid());
		}
		// TreeMap keeps the params in a stable, sorted order.
		Map<String, String> params = new TreeMap<>(String::compareTo);
		for (Map.Entry<String, String> entry : data.entrySet()) {
			if (entry.getValue() != null) {
				params.put(entry.getKey(), entry.getValue());
			}
		}
		return params;
	}

	/**
	 * Existing keys are overwritten, and a null value removes that parameter from the output.
	 */
	public ExtApiBuilder merge(Map<String, String> debugParams) {
		if (debugParams != null) {
			for (Map.Entry<String, String> entry : debugParams.entrySet()) {
				data.put(entry.getKey(), entry.getValue());
			}
		}
		return this;
	}

	public String cacheKeyItems() {
		List<String> list = new ArrayList<>();
		// The iteration follows HashMap order, so two builders with equal data can list their
		// items in a different order.
		for (Map.Entry<String, String> entry : data.entrySet()) {
			if (!entry.getKey().equals(START) && entry.getValue() != null) {
				list.add(entry.getKey() + ", " + entry.getValue());
			}
		}
		return TextUtils.join(",", list);
	}

	public int cacheKey() {
		// start not part of the cache key
		int result = 0;
		// Only values are hashed, not keys, in HashMap order, and rid counts. Values "a" then "b"
		// give 31 * "a".hashCode() + "b".hashCode(), and a builder with a new rid gets a different
		// key.
		for (Map.Entry<String, String> entry : data.entrySet()) {
			if (!entry.getKey().equals(START) && (entry.getValue() != null)) {
				result = 31 * result + entry.getValue().hashCode();
			}
		}
		return result;
	}

	public boolean isFavoriteSearch() {
		return "favorites".equals(data.get(CAT));
	}

	public int getLimitResultsPerQuery() {
		// Throws NumberFormatException when limit has been set to null or to text that is not a
		// number.
		return Integer.parseInt(data.get(LIMIT));
	}

	public ExtApiBuilder setLimitResultsPerQuery(int limitResultsPerQuery) {
		this.data.put(LIMIT, String.valueOf(limitResultsPerQuery));
		return this;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Must stay in step with the Parcel constructor's read order.
		dest.writeString(language);
		dest.writeInt(data.size());
		for (Map.Entry<String, String> entry : data.entrySet()) {
			dest.writeString(entry.getKey());
			dest.writeString(entry.getValue());
		}
	}

	public static final Creator<ExtApiBuilder> CREATOR = new Creator<ExtApiBuilder>() {
		@Override
		public ExtApiBuilder createFromParcel(Parcel in) {
			return new ExtApiBuilder(in);
		}

		@Override
		public ExtApiBuilder[] newArray(int size) {
			return new ExtApiBuilder[size];
		}
	};

	public void setParam(String key, String value) {
		this.data.put(key, value);
	}

	public static ExtApiBuilder create() {
		return new ExtApiBuilder();
	}

	public static ExtApiBuilder from(Uri originalUri) {
		final ExtApiBuilder builder = new ExtApiBuilder();
		// Query params override the defaults. For a repeated key, getQueryParameter returns only
		// the first value.
		for (String key : originalUri.getQueryParameterNames()) {
			builder.setParam(key, originalUri.getQueryParameter(key));
		}
		return builder;
	}

	public static ExtApiBuilder from(Bundle bundle) {
		return new ExtApiBuilder(bundle);
	}

	public Uri getLocalUrl() {
		// Keys come in HashMap order and null values are skipped. Keys and values are URI-encoded,
		// and language is not included.
		StringBuilder uri = new StringBuilder("localch://tel/search?");
		boolean first = true;
		for (String key : this.data.keySet()) {
			String value = this.data.get(key);
			if (value == null) {
				continue;
			} else if (first) {
				first = false;
			} else {
				uri.append("&");
			}
			uri.append(Uri.encode(key)).append("=").append(Uri.encode(value));
		}
		Log.d(TAG, uri.toString());
		return Uri.parse(uri.toString());
	}

	@Override
	public String toString() {
		return "ExtApiBuilder{" + "data=" + data + ", language='" + language + '\'' + '}';
	}
}
