/*
 * Describes one guidance entry: a type string, an Info object, a list of GuidanceSuggestion and a
 * GuidanceReason. Each getter returns its field as stored.
 */
package ch.local.extapi.model.resultlist.guidances;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class GuidanceItem {

    @c_2(a = "info")
    public Info info;

    @c_2(a = "type")
    public String type;

    @c_2(a = "suggestions")
    public ArrayList<GuidanceSuggestion> suggestions;

    @c_2(a = "reason")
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
        // Info is wrapped in single quotes as if it were text. Since Info.toString returns Info{},
        // an item with an Info prints info='Info{}'.
        return "GuidanceItem{" +
                "info='" + info + '\'' +
                ", type='" + type + '\'' +
                ", suggestions=" + suggestions +
                ", reason=" + reason +
                '}';
    }
}
