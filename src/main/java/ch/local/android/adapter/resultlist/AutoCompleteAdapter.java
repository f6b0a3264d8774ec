/*
 * Backs an auto-complete text field whose suggestions come from a remote auto-suggestion service
 * rather than from a local list. Each typed constraint is sent under the query parameter name
 * given at construction, together with the current location. The response items become plain
 * strings, taking the "where" text or the "what" text depending on that parameter name. The Filter
 * hands the strings to publishResults, which swaps them into mData, the list that getCount and
 * getItem read.
 */
package ch.local.android.adapter.resultlist;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import ch.local.android.Config;
import ch.local.android.MainActivity;
import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.api.AutoSuggestionApi;
import ch.local.android.backend.response.AutoSuggestionItem;
import ch.local.android.backend.response.AutoSuggestionResponse;
import ch.local.android.utilities.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

public class AutoCompleteAdapter extends ArrayAdapter<String> implements Filterable {

    public static final String WHERE = "where";
    public static final String WHAT = "what";

    private final String paramName;
    /**
     * Current suggestions shown by the dropdown. It is replaced as a whole in publishResults and
     * never changed in place.
     */
    private ArrayList<String> mData = new ArrayList<>();

    public AutoCompleteAdapter(Context context, int resource, String paramName) {
        super(context, resource);
        this.paramName = paramName;
    }

    public String getParamName() {
        return paramName;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public String getItem(int position) {
        return mData.get(position);
    }

    @Override
    public Filter getFilter() {
        // Android runs performFiltering on a worker thread and publishResults on the UI thread, so
        // the blocking call.execute() below does not stall the UI.
        Filter myFilter = new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults filterResults = new FilterResults();
                if (constraint != null) {
                    AutoSuggestionApi autoSuggestionApi = ApiFactory.getInstance().getAutoSuggestionApi();
                    Map<String, String> map = new HashMap<>();
                    map.put(getParamName(), constraint.toString());
                    Call<AutoSuggestionResponse> call = autoSuggestionApi.get(Config.createAutoSuggestUrl(null, map, MainActivity.currentLocation));
                    List<AutoSuggestionItem> itemList;
                    // Defaults to the previous suggestions, so a failed request leaves the old
                    // list on screen instead of clearing it.
                    ArrayList<String> data = mData;
                    try {
                        // A null body throws here and is caught below, which also keeps the
                        // previous list.
                        AutoSuggestionResponse response = call.execute().body();
                        itemList = response.items;
                        data = mapToStringList(itemList);
                    } catch (Exception e) {
                        Log.e("myException", e.getMessage());
                    }
                    // Now assign the values and count to the FilterResults object
                    filterResults.values = data;
                    filterResults.count = data.size();
                }
                return filterResults;
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void publishResults(CharSequence contraint, FilterResults results) {
                if (results != null && results.values != null) {
                    mData = (ArrayList<String>) results.values;
                }
                // An empty result invalidates the dataset rather than just signalling a change,
                // which lets the dropdown close.
                if (results != null && results.count > 0) {
                    notifyDataSetChanged();
                } else {
                    notifyDataSetInvalidated();
                }
            }
        };
        return myFilter;
    }

    /**
     * Items whose relevant field is null are skipped. For example, with paramName "Where" (matched
     * ignoring case) only getWhere() values are kept, and any other parameter name takes
     * getWhat().
     */
    public ArrayList<String> mapToStringList(List<AutoSuggestionItem> itemList) {
        ArrayList<String> resultList = new ArrayList<>();
        for (AutoSuggestionItem item : itemList) {
            if (WHERE.equalsIgnoreCase(getParamName()) && item.getWhere() != null) {
                resultList.add(item.getWhere());
            } else if (!WHERE.equalsIgnoreCase(getParamName()) && item.getWhat() != null) {
                resultList.add(item.getWhat());
            }
        }
        return resultList;
    }
}
