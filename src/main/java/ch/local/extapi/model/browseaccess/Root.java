/*
 * Top of the browse-access tree. It carries a revision number, an analytics string, an endpoint
 * map, an icon base, autosuggest limits, three disable flags, beacons, a category tree, an mba
 * object and the user. Categories are Element nodes whose children nest further, and the user
 * leads through Variants to a MobileRankingTest.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

import java.util.Arrays;
import java.util.Map;

public class Root {
    @c_2(a = "analytics")
    public String analytics;
    @c_2(a = "revision")
    public int revision;
    /**
     * Keyed beacon_groups but typed as a flat Beacon array; each Beacon carries its group name in
     * its own field.
     */
    @c_2(a = "beacon_groups")
    public Beacon[] beacons;
    @c_2(a = "endpoints")
    public Map<String, String> endpoints;
    /**
     * The three disable flags are strings, not booleans, so callers must compare the text
     * themselves.
     */
    @c_2(a = "streetViewDisabled")
    public String streetViewDisabled;
    @c_2(a = "aviaryDisabled")
    public String aviaryDisabled;
    @c_2(a = "weatherDisabled")
    public String weatherDisabled;
    @c_2(a = "icon_base")
    public String iconBase;
    @c_2(a = "autosuggest_limit")
    public Map<String, Integer> autoSuggestLimits;
    @c_2(a = "categories")
    public Element[] categories;
    @c_2(a = "mba")
    public Mba mba;
    @c_2(a = "user")
    public User user;

    public String getAnalytics() {
        return analytics;
    }

    public Map<String, Integer> getAutoSuggestLimits() {
        return autoSuggestLimits;
    }

    public String getAviaryDisabled() {
        return aviaryDisabled;
    }

    public Beacon[] getBeacons() {
        return beacons;
    }

    public Element[] getCategories() {
        return categories;
    }

    public Map<String, String> getEndpoints() {
        return endpoints;
    }

    public String getIconBase() {
        return iconBase;
    }

    public Mba getMba() {
        return mba;
    }

    public int getRevision() {
        return revision;
    }

    public String getStreetViewDisabled() {
        return streetViewDisabled;
    }

    public User getUser() {
        return user;
    }

    public String getWeatherDisabled() {
        return weatherDisabled;
    }

    @Override
    public String toString() {
        // Arrays.toString prints array contents, or "null" for a null array, where plain
        // concatenation would print only the array's type and hash.
        return "Root{" +
                "analytics='" + analytics + '\'' +
                ", revision=" + revision +
                ", beacons=" + Arrays.toString(beacons) +
                ", endpoints=" + endpoints +
                ", streetViewDisabled='" + streetViewDisabled + '\'' +
                ", aviaryDisabled='" + aviaryDisabled + '\'' +
                ", weatherDisabled='" + weatherDisabled + '\'' +
                ", iconBase='" + iconBase + '\'' +
                ", autoSuggestLimits=" + autoSuggestLimits +
                ", categories=" + Arrays.toString(categories) +
                ", mba=" + mba +
                ", user=" + user +
                '}';
    }
}
