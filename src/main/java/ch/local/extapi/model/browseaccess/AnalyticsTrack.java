/*
 * Holds a category, action and value triple, all strings. An Element stores it as its
 * analytics_track and returns it through getters.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

public class AnalyticsTrack {
    @c_2(a = "category")
    public String category;
    @c_2(a = "action")
    public String action;
    @c_2(a = "value")
    public String value;

    public String getAction() {
        return action;
    }

    public String getCategory() {
        return category;
    }

    public String getValue() {
        return value;
    }

    @Override
    public String toString() {
        // Quotes each string, so an empty value shows as '' while a null one shows as 'null'.
        return "AnalyticsTrack{" +
                "action='" + action + '\'' +
                ", category='" + category + '\'' +
                ", value='" + value + '\'' +
                '}';
    }
}
