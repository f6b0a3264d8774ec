/*
 * One guidance entry: a type string, a list of suggestions, an info object and a reason object
 * with matched substrings and text.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuidanceItem {

    @SerializedName(value = "suggestions")
    public ArrayList<GuidanceSuggestion> suggestions;
    /**
     * Info declares no fields, so Gson accepts any object here and keeps none of its content; only
     * whether it is present or null can be observed.
     */
    @SerializedName(value = "info")
    public Info info;
    @SerializedName(value = "type")
    public String type;
    @SerializedName(value = "reason")
    public GuidanceReason reason;

    public Info getInfo() {
        return info;
    }

    public GuidanceReason getReason() {
        return reason;
    }

    public ArrayList<GuidanceSuggestion> getSuggestions() {
        return suggestions;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        return "GuidanceItem{" +
                "info='" + info + '\'' +
                ", type='" + type + '\'' +
                ", suggestions=" + suggestions +
                ", reason=" + reason +
                '}';
    }
}
