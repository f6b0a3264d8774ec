/*
 * Describes the search behind a result list: a free-form parameter map, a display flag, and a
 * title and subtitle split into highlightable text parts.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SearchInformation {
    /**
     * Values are untyped; under Gson's default handling of Object, nested objects become maps and
     * numbers arrive as Double, so a 5 in the JSON reads back as 5.0.
     */
    @SerializedName(value = "search")
    public HashMap<String, Object> search;
    @SerializedName(value = "show_detail_entry")
    public boolean showDetailEntry;
    @SerializedName(value = "title")
    public TextPartContainer title;
    @SerializedName(value = "subtitle")
    public TextPartContainer subtitle;

    public HashMap<String, Object> getSearch() {
        return search;
    }

    public boolean isShowDetailEntry() {
        return showDetailEntry;
    }

    public TextPartContainer getSubtitle() {
        return subtitle;
    }

    public TextPartContainer getTitle() {
        return title;
    }

    @Override
    public String toString() {
        return "SearchInformation{" +
                "search=" + search +
                ", title=" + title +
                ", subtitle=" + subtitle +
                ", showDetailEntry=" + showDetailEntry +
                '}';
    }
}
