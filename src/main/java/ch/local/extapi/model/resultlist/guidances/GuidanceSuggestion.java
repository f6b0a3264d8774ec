/*
 * Represents one guidance suggestion. It holds display text with TextPart pieces, an icon URL,
 * matched substrings with a count, and a search map of untyped values. The getters return each
 * field directly, including the mutable list and map.
 */
package ch.local.extapi.model.resultlist.guidances;

import ch.local.extapi.model.resultlist.TextPart;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.HashMap;

public class GuidanceSuggestion {

    /**
     * The field is called icon, but its key is icon_url, so the value held here is the URL string.
     */
    @c_2(a = "icon_url")
    public String icon;

    @c_2(a = "matched_substrings")
    public ArrayList<String> matchedSubStrings;

    @c_2(a = "matches")
    public int matches;

    /**
     * Values are typed as Object, so callers must cast or inspect each entry. The key set is not
     * fixed by this class.
     */
    @c_2(a = "search")
    public HashMap<String, Object> search;

    @c_2(a = "text")
    public String text;

    /**
     * The key is parts, while the field and getter use the name textParts.
     */
    @c_2(a = "parts")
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
