/*
 * Title block of a Guidance: an action string, display text, a match count with its matched
 * substrings, and a search value.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuidancesDescription {
    @SerializedName(value = "action")
    public String action;
    @SerializedName(value = "matched_substrings")
    public ArrayList<String> matchedSubStrings;
    /**
     * A primitive int, so an absent matches key reads as 0.
     */
    @SerializedName(value = "matches")
    public int matches;
    /**
     * Here search is a single string, unlike the parameter maps in GuidanceSuggestion and
     * SearchInformation, so the two cannot be used in place of each other.
     */
    @SerializedName(value = "search")
    public String search;
    @SerializedName(value = "text")
    public String text;

    public String getAction() {
        return action;
    }

    public ArrayList<String> getMatchedSubStrings() {
        return matchedSubStrings;
    }

    public int getMatches() {
        return matches;
    }

    public String getSearch() {
        return search;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "GuidancesDescription{" +
                "action='" + action + '\'' +
                ", matches=" + matches +
                ", search='" + search + '\'' +
                ", text='" + text + '\'' +
                ", matchedSubStrings=" + matchedSubStrings +
                '}';
    }
}
