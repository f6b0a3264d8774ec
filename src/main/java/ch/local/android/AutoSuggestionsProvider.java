/*
 * Serves search suggestions through the content provider query interface. query takes the typed
 * text, builds an autosuggest URL with the current location and fetches JSON synchronously through
 * getJsonFromUrl. populateRow turns each "autosuggest" entry into a MatrixCursor row. Whenever the
 * text is non-empty, one last row echoing it is added, even if the request failed. Insert, delete
 * and update always throw, and onCreate only logs and calls LocalAppKt.changeWorkManagerState with
 * true.
 */
package ch.local.android;

import android.app.SearchManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.text.TextUtils;

import ch.local.android.backend.ClientFactory;
import ch.local.android.utilities.Log;

import com.google.firebase.perf.network.FirebasePerfOkHttpClient;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AutoSuggestionsProvider extends ContentProvider {
    public static final Uri AUTOSUGGEST_URI = Uri.parse("content://ch.local.android.AutoSuggestionsProvider/autosuggest");
    public static final String COLUMN_COORDINATES = "latlon";
    public static final String COLUMN_ENTRY_ID = "entry_id";
    public static final String COLUMN_QUERY = "q";
    public static final String COLUMN_REQUEST_ID = "request_id";
    public static final String COLUMN_SOURCE = "source";
    public static final String COLUMN_TYPE = "suggestion_type";
    public static final String COLUMN_WHERE = "where";
    public static final String SUGGESTIONS_CURSOR_TYPE = "vnd.android.cursor.dir/vnd.local.autosuggest";
    /**
     * Rows are filled by position, so populateRow and the echo row in query must add values in
     * exactly this column order; columns a row never fills stay null.
     */
    public static final String[] SUGGESTIONS_COLUMNS = {"_id", "suggest_text_1", "suggest_text_2", "suggest_icon_1", "suggest_icon_2", "suggest_intent_data_id", "suggest_flags", COLUMN_REQUEST_ID, COLUMN_QUERY, COLUMN_SOURCE, COLUMN_TYPE, COLUMN_WHERE, COLUMN_ENTRY_ID, COLUMN_COORDINATES};
    private static final String TAG = "AutoSuggestionsProvider";

    @Override // android.content.ContentProvider
    public boolean onCreate() {
        Log.d(TAG, "onCreate() called " + TAG);
        LocalAppKt.changeWorkManagerState(getContext(), true);
        return true;
    }

    public AutoSuggestionsProvider() {
    }

    /**
     * Returns null both when the key is absent and when reading it throws; an explicit JSON null
     * comes back as JSONObject.NULL, not as Java null.
     */
    static Object getJSONProperty(JSONObject obj, String propName) {
        if (obj.has(propName)) {
            try {
                return obj.get(propName);
            } catch (JSONException ex) {
                ex.printStackTrace();
                return null;
            }
        }
        return null;
    }

    /**
     * Source is checked before type, so an entry with source "history" and type "business" gets
     * the clock icon; anything unmatched gets the loupe.
     */
    static int getIconForSuggestion(JSONObject row) {
        String type = (String) getJSONProperty(row, "type");
        String source = (String) getJSONProperty(row, COLUMN_SOURCE);
        if ("history".equals(source)) {
            return R.drawable.autosuggest_clock;
        }
        if ("business".equals(type)) {
            return R.drawable.autosuggest_business;
        }
        if ("person".equals(type)) {
            return R.drawable.autosuggest_person;
        }
        return R.drawable.autosuggest_loupe;
    }

    @Override // android.content.ContentProvider
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String query;
        String requestId = "";
        // Text passed as a selection argument wins over the URI path.
        if (selectionArgs != null && selectionArgs.length > 0) {
            query = selectionArgs[0];
        } else {
            query = uri.getLastPathSegment();
        }
        // The bare suggest path segment appears when nothing was typed, so it is treated like
        // empty input.
        if (query == null || query.length() == 0 || query.equals(SearchManager.SUGGEST_URI_PATH_QUERY)) {
            query = "";
        }
        Map<String, String> urlParams = new HashMap<>();
        urlParams.put("hl", "none");
        urlParams.put("q", query);
        String url = Config.createAutoSuggestUrl(null, urlParams, MainActivity.currentLocation);
        MatrixCursor output = null;
        try {
            JSONObject response = getJsonFromUrl(url);
            JSONArray autoSuggest = response.getJSONArray("autosuggest");
            if (response.has("requestId")) {
                requestId = response.getString("requestId");
            }
            // One extra slot of capacity leaves room for the echo row appended below.
            output = new MatrixCursor(SUGGESTIONS_COLUMNS, autoSuggest.length() + 1);
            for (int i = 0; i < autoSuggest.length(); i++) {
                JSONObject sugJson = autoSuggest.getJSONObject(i);
                // The display text is "q" when present, else "what"; if both are missing getString
                // throws, which ends the loop but keeps the rows already added.
                populateRow(output, requestId, sugJson, sugJson.has("q") ? sugJson.getString("q") : sugJson.getString("what"));
            }
        } catch (IOException ex) {
            Log.e(TAG, "IOException - query method in AutoSuggestionsProvider", ex);
        } catch (JSONException ex2) {
            Log.e(TAG, "JSONException - query method in AutoSuggestionsProvider", ex2);
        } catch (Throwable throwable) {
            Log.e(TAG, "Throwable - query method in AutoSuggestionsProvider", throwable);
        }
        // With empty text and a failed request the method returns null.
        if (query.length() > 0) {
            // The request may have failed before the cursor was created
            if (output == null) {
                output = new MatrixCursor(SUGGESTIONS_COLUMNS, 1);
            }
            MatrixCursor.RowBuilder row = output.newRow();
            // MAX_VALUE keeps this row's id apart from the ids 0, 1, 2 and so on that populateRow
            // assigns.
            row.add(Integer.MAX_VALUE);
            row.add(query);
            row.add(null);
            row.add(Integer.valueOf(R.drawable.autosuggest_loupe));
            row.add(null);
            row.add(query);
            row.add(0);
            row.add(requestId);
            row.add(query);
        }
        return output;
    }

    /**
     * Entries with empty text are skipped before newRow, so they create no row and take no id.
     */
    private void populateRow(MatrixCursor output, String requestId, JSONObject sugJson, String where) throws JSONException {
        if (TextUtils.isEmpty(where)) {
            return;
        }
        int flags = 0;
        MatrixCursor.RowBuilder row = output.newRow();
        String query = where;
        // With an entry_id that id becomes the intent data and flags stay 0; without one, the text
        // itself is the intent data and flags becomes 1.
        if (sugJson.has(COLUMN_ENTRY_ID)) {
            query = sugJson.getString(COLUMN_ENTRY_ID);
        } else {
            flags = 1;
        }
        // newRow has already raised the count, so count - 1 is this row's index; for example, the
        // third added row gets id 2.
        row.add(Integer.valueOf(output.getCount() - 1));
        row.add(where);
        row.add(getJSONProperty(sugJson, COLUMN_WHERE));
        row.add(Integer.valueOf(getIconForSuggestion(sugJson)));
        row.add(null);
        row.add(query);
        row.add(Integer.valueOf(flags));
        row.add(requestId);
        row.add(where);
        row.add(getJSONProperty(sugJson, COLUMN_SOURCE));
        row.add(getJSONProperty(sugJson, "type"));
        row.add(getJSONProperty(sugJson, COLUMN_WHERE));
        row.add(getJSONProperty(sugJson, "entry_id"));
        row.add(getJSONProperty(sugJson, COLUMN_COORDINATES));
    }

    @Override // android.content.ContentProvider
    public Uri insert(Uri uri, ContentValues contentValues) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override // android.content.ContentProvider
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override // android.content.ContentProvider
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Runs synchronously on the calling thread through the Firebase Performance wrapper around
     * OkHttp. A non-2xx response is closed and turned into an IOException carrying the status
     * code, and a body that is not a JSON object throws JSONException.
     */
    JSONObject getJsonFromUrl(String url) throws IOException, JSONException {
        Request request = new Request.Builder().get().url(url).build();
        OkHttpClient client = ClientFactory.getInstance().getExtApiClient();
        Response response = FirebasePerfOkHttpClient.execute(client.newCall(request));
        if (response.isSuccessful()) {
            return new JSONObject(response.body().string());
        }
        response.close();
        throw new IOException("Unable to retrieve suggestions: " + response.code());
    }

    @Override // android.content.ContentProvider
    public String getType(Uri uri) {
        // Same literal as SUGGESTIONS_CURSOR_TYPE.
        return "vnd.android.cursor.dir/vnd.local.autosuggest";
    }
}
