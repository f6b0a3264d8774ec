/*
 * Gson fills the three public fields from the auto-suggestion JSON reply, taking the suggested
 * items from the "autosuggest" key. The class keeps no other state, and toString only turns those
 * fields into text.
 */
package ch.local.android.backend.response;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Response of the auto suggestion request, holding the suggested items under "autosuggest".
 */
public class AutoSuggestionResponse {

    @SerializedName("totalTime")
    public String totalTime;

    @SerializedName("requestId")
    public String requestId;

    @SerializedName("autosuggest")
    public ArrayList<AutoSuggestionItem> items;

    @Override
    public String toString() {
        StringBuilder buf = new StringBuilder();
        buf.append("AutoSuggestionResponse{");
        buf.append("totalTime='");
        buf.append(totalTime);
        buf.append('\'');
        buf.append(", requestId='");
        buf.append(requestId);
        buf.append('\'');
        buf.append(", items=");
        // A null list prints as "null". Otherwise the list's own toString joins each item's
        // toString inside brackets.
        buf.append(items);
        buf.append('}');
        return buf.toString();
    }
}
