/*
 * Copies the analytics data of a result-list parameter object into one holder. The custom
 * dimensions become a map from index to value, while the tracking URLs and the Firebase analytics
 * object are kept as given. Callers read the three parts through the getters.
 */
package ch.local.android.analytics;

import ch.local.android.garnish.model.analytics.tagmanager.FirebaseAnalytics;
import ch.local.android.model.resultlist.AnalyticsParameter;
import ch.local.android.model.resultlist.CustomDimension;
import ch.local.android.model.resultlist.TrackingUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class AnalyticsInfo {
    private final ArrayList<TrackingUrl> trackingUrls;
    private final FirebaseAnalytics firebaseAnalytics;
    /**
     * Filled only in the constructor. If two dimensions share an index, the later one in the list
     * wins, because put replaces the earlier value.
     */
    private Map<Integer, String> customDimensions = new HashMap<>();


    /**
     * @param parameter this is used for custom dimensions, google tracking urls and firebase
     *                  analytics
     */
    public AnalyticsInfo(AnalyticsParameter parameter) {
        for (CustomDimension dimension: parameter.dimensions) {
            customDimensions.put(dimension.index, dimension.value);
        }
        this.trackingUrls = parameter.getTrackingUrls();
        this.firebaseAnalytics = parameter.firebaseAnalytics;
    }

    public Map<Integer, String> getCustomDimensions() {
        return customDimensions;
    }
    public ArrayList<TrackingUrl> getTrackingUrls() {
        return trackingUrls;
    }
    public FirebaseAnalytics getFirebaseAnalytics() {
        return firebaseAnalytics;
    }
}
