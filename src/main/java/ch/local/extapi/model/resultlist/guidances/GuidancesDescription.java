/*
 * Describes a guidance title: an action string, a search string, a text, and the matched
 * substrings with their count.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class GuidancesDescription {

    @c_2(a = "action")
    public String action;

    /**
     * Unlike GuidanceSuggestion, where search is a map, here search is a single String.
     */
    @c_2(a = "search")
    public String search;

    @c_2(a = "matches")
    public int matches;

    @c_2(a = "text")
    public String text;

    @c_2(a = "matched_substrings")
    public ArrayList<String> matchedSubStrings;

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
        // Fields print as action, matches, search, text, then matchedSubStrings, and a null string
        // prints as 'null'.
        return "GuidancesDescription{" +
                "action='" + action + '\'' +
                ", matches=" + matches +
                ", search='" + search + '\'' +
                ", text='" + text + '\'' +
                ", matchedSubStrings=" + matchedSubStrings +
                '}';
    }
}
