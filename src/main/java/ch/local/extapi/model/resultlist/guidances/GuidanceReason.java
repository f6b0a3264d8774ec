/*
 * Records why a guidance matched: a text, the list of matched substrings and a match count. The
 * getters return the fields unchanged.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class GuidanceReason {

    @c_2(a = "matched_substrings")
    public ArrayList<String> matchedSubStrings;

    @c_2(a = "text")
    public String text;

    /**
     * Stored on its own; nothing here keeps matches equal to the size of matchedSubStrings.
     */
    @c_2(a = "matches")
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
