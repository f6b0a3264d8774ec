/*
 * Sets up a SearchView for the activity's searchable configuration and reports suggestion taps and
 * query submits to LocalTracker. The constructor calls prepare, which installs the suggestions
 * adapter wrapper and registers this object as both listeners. Each event produces a text label
 * holding the chosen or typed query, the typed input, the request id from the suggestion rows and
 * the last location given. All four callbacks return false, so SearchView still carries out its
 * default action.
 */
package ch.local.android.utilities;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Context;
import android.database.CursorWrapper;
import android.location.Location;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.SearchView;
import androidx.cursoradapter.widget.CursorAdapter;

import ch.local.android.adapter.SuggestionsAdapterAdapter;

public class SearchUtils implements SearchView.OnSuggestionListener, SearchView.OnQueryTextListener {

    private static final String TAG = Utilities.getLogName(SearchUtils.class);

    private final Activity activity;
    private final SearchView searchView;
    /**
     * May be null; the label then has no latlng part. setLocation replaces it for later events.
     */
    private Location currentLocation;

    public SearchUtils(Activity activity, SearchView searchView, Location location) {
        this.activity = activity;
        this.searchView = searchView;
        this.currentLocation = location;
        prepare();
    }

    public void setLocation(@Nullable Location location) {
        this.currentLocation = location;
    }

    /**
     * setSearchableInfo comes first, so the wrapper receives the adapter SearchView holds after
     * applying that info.
     */
    public void prepare() {

        Appearance.applyDefaultTypeFaceScan(searchView);

        SearchManager searchManager =
                (SearchManager) activity.getSystemService(Context.SEARCH_SERVICE);
        searchView.setSearchableInfo(searchManager.getSearchableInfo(activity.getComponentName()));
        searchView.setSuggestionsAdapter(new SuggestionsAdapterAdapter(activity, searchView, searchView.getSuggestionsAdapter()));
        searchView.setQueryRefinementEnabled(false);
        searchView.setSubmitButtonEnabled(false);
        searchView.setOnSuggestionListener(this);
        searchView.setOnQueryTextListener(this);

    }

    /**
     * For a row with text "pizza", type "what" and rank 2, the label is "pizza" type=what rank=2
     * input="piz" req=abc latlng=47.3,8.5. The type appears only when the column exists and is
     * non-empty.
     */
    private static String buildAnalyticsLabelForTappingSuggestion(CursorWrapper cursor, String input, int rank, @Nullable Location location) {
        StringBuilder label = new StringBuilder();

        String query = cursor.getString(cursor.getColumnIndex(SearchManager.SUGGEST_COLUMN_TEXT_1));
        appendQueryToAnalyticsLabel(label, query);

        final int columnTypeIndex = cursor.getColumnIndex("suggestion_type");
        if (columnTypeIndex > -1) {
            String type = cursor.getString(columnTypeIndex);
            if (type != null && type.length() > 0) {
                label.append(" type=");
                label.append(type);
            }
        }

        final String rankString = String.valueOf(rank);
        label.append(" rank=");
        label.append(rankString);

        appendInputToAnalyticsLabel(label, input);
        appendRequestIdToAnalyticsLabel(label, cursor);
        appendLocationToAnalyticsLabel(label, location);

        return label.toString();
    }

    /**
     * The typed text is used both as the query and as the input. The request id comes from the
     * first suggestion row, when there is one.
     */
    private static String buildAnalyticsLabelForSearch(CursorAdapter cursorAdapter, String input, @Nullable Location location) {
        StringBuilder label = new StringBuilder();

        appendQueryToAnalyticsLabel(label, input);
        appendInputToAnalyticsLabel(label, input);
        if (cursorAdapter != null && cursorAdapter.getCount() > 0) {
            // The cast assumes the adapter's items are CursorWrapper rows.
            CursorWrapper cursor = (CursorWrapper) cursorAdapter.getItem(0);
            appendRequestIdToAnalyticsLabel(label, cursor);
        }
        appendLocationToAnalyticsLabel(label, location);
        return label.toString();
    }

    private static void appendQueryToAnalyticsLabel(StringBuilder label, String query) {
        label.append("\"");
        label.append(query);
        label.append("\"");
    }

    private static void appendInputToAnalyticsLabel(StringBuilder label, String input) {
        label.append(" input=\"");
        label.append(input);
        label.append("\"");
    }

    private static void appendRequestIdToAnalyticsLabel(StringBuilder label, CursorWrapper cursor) {
        final int columnRequestIdIndex = cursor.getColumnIndex("request_id");
        // The id is added whenever the column exists, so a null value appears as req=null.
        if (columnRequestIdIndex > -1) {
            String requestId = cursor.getString(columnRequestIdIndex);
            label.append(" req=");
            label.append(requestId);
        }
    }

    private static void appendLocationToAnalyticsLabel(StringBuilder label, @Nullable Location location) {
        if (location != null) {
            String latLng = location.getLatitude() + "," + location.getLongitude();
            label.append(" latlng=");
            label.append(latLng);
        }
    }

    @Override
    public boolean onSuggestionSelect(int i) {
        return false;
    }

    @Override
    public boolean onSuggestionClick(int i) {
        // The tapped row is read before SearchView acts on the click; i is zero-based.
        CursorWrapper cursor = (CursorWrapper) searchView.getSuggestionsAdapter().getItem(i);
        String input = searchView.getQuery().toString();
        int rank = i + 1;
        // rank is one-based, so the last row fails this test and counts as a static cell. With 5
        // rows, tapping i=4 gives rank 5, which reports tapStaticSearchCell.
        if (rank < searchView.getSuggestionsAdapter().getCount()) {
            LocalTracker.tapSuggestionCell(buildAnalyticsLabelForTappingSuggestion(cursor, input, rank, currentLocation));
        } else {
            LocalTracker.tapStaticSearchCell(buildAnalyticsLabelForTappingSuggestion(cursor, input, rank, currentLocation));
        }
        // Returning false lets SearchView launch the suggestion's intent as usual.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        // The label uses the SearchView's current query rather than s, and the rows of the
        // suggestions shown at submit time.
        LocalTracker.autosuggestSearch(buildAnalyticsLabelForSearch(searchView.getSuggestionsAdapter(), searchView.getQuery().toString(), currentLocation));
        return false;
    }

    @Override
    public boolean onQueryTextChange(String s) {
        return false;
    }
}
