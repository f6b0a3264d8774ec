package ch.local.android.backend.response;

import com.google.gson.annotations.SerializedName;

/**
 * One search suggestion: the "what" and/or "where" it completes to.
 */
public class AutoSuggestionItem {
    @SerializedName("what")
    private String what;
    @SerializedName("where")
    private String where;

    public String getWhat() {
        return what;
    }

    public String getWhere() {
        return where;
    }
}
