/*
 * Gson-filled model of a header action: type, label, icon URL, a free-form data map and analytics,
 * each reachable through public fields or through getters and setters. Any field absent in the
 * JSON stays null.
 */
package ch.local.android.model.resultlist;

import androidx.annotation.Keep;

import ch.local.android.garnish.model.analytics.Analytics;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

/**
 * Represents an action for the headers
 */

@Keep
public final class HeaderAction {

    @SerializedName("analytics")
    public Analytics analytics;

    @SerializedName("data")
    public Map<String, ? extends Object> data;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("label")
    public String label;

    /**
     * The action kind is a plain string, not an enum, so any value from the JSON is accepted as
     * is.
     */
    @SerializedName("type")
    public String type;

    public final Analytics getAnalytics() {
        return this.analytics;
    }

    /**
     * Returns the same map instance that is stored, viewed through an unchecked cast as
     * Map<String, Object>; no copy is made, and null passes through.
     */
    public final Map<String, Object> getData() {
        return (Map<String, Object>) this.data;
    }

    public final String getIconUrl() {
        return this.iconUrl;
    }

    public final String getLabel() {
        return this.label;
    }

    public final String getType() {
        return this.type;
    }

    public final void setAnalytics(Analytics analytics) {
        this.analytics = analytics;
    }

    public final void setData(Map<String, ? extends Object> data) {
        this.data = data;
    }

    public final void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public final void setLabel(String label) {
        this.label = label;
    }

    public final void setType(String type) {
        this.type = type;
    }
}
