/*
 * One guidance suggestion: an icon URL, display text with its TextPart segments for highlighting,
 * a match count with matched substrings, and a map of search parameters.
 */
package ch.local.android.model.resultlist.guidances;

import ch.local.android.model.resultlist.TextPart;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.HashMap;

public class GuidanceSuggestion {
    /**
     * The JSON key is icon_url, but the field and its getter drop the Url suffix.
     */
    @SerializedName(value = "icon_url")
    public String icon;
    @SerializedName(value = "matched_substrings")
    public ArrayList<String> matchedSubStrings;
    @SerializedName(value = "matches")
    public int matches;
    /**
     * An untyped map like SearchInformation.search; under Gson defaults, nested objects become
     * maps and numbers come back as Double.
     */
    @SerializedName(value = "search")
    public HashMap<String, Object> search;
    @SerializedName(value = "text")
    public String text;
    /**
     * Uses the same TextPart type that TextPartContainer holds.
     */
    @SerializedName(value = "parts")
    public ArrayList<TextPart> textParts;

    public String getIcon() {
        return icon;
    }

    public ArrayList<String> getMatchedSubStrings() {
        return matchedSubStrings;
    }

    public int getMatches() {
        return matches;
    }

    public HashMap<String, Object> getSearch() {
        return search;
    }

    public String getText() {
        return text;
    }

    public ArrayList<TextPart> getTextParts() {
        return textParts;
    }

    @Override
    public String toString() {
        return "GuidanceSuggestion{" +
                "icon='" + icon + '\'' +
                ", matches=" + matches +
                ", search=" + search +
                ", text='" + text + '\'' +
                ", textParts=" + textParts +
                ", matchedSubStrings=" + matchedSubStrings +
                '}';
    }
}
