/*
 * Explains a guidance item through free text, a match count and the list of substrings that
 * matched.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GuidanceReason {
    @SerializedName(value = "matched_substrings")
    public ArrayList<String> matchedSubStrings;
    @SerializedName(value = "text")
    public String text;
    /**
     * Stored apart from the list, so matches is not derived from matchedSubStrings.size() and
     * nothing here keeps the two equal; a missing key means 0.
     */
    @SerializedName(value = "matches")
    public int matches;

    public ArrayList<String> getMatchedSubStrings() {
        return matchedSubStrings;
    }

    public int getMatches() {
        return matches;
    }

    public String getText() {
        return text;
    }

    @Override
    public String toString() {
        return "GuidanceReason{" +
                "matchedSubStrings=" + matchedSubStrings +
                ", text='" + text + '\'' +
                ", matches=" + matches +
                '}';
    }
}
