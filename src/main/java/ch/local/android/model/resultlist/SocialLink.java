/*
 * Gson-mapped record of one social link: icon, provider, target URL and analytics payload, read
 * only through its public fields.
 */
package ch.local.android.model.resultlist;

import ch.local.android.garnish.model.analytics.Analytics;

import com.google.gson.annotations.SerializedName;

public class SocialLink {
    @SerializedName(value = "icon")
    public String icon;
    @SerializedName(value = "provider")
    public String provider;
    @SerializedName(value = "url")
    public String url;
    @SerializedName(value = "analytics")
    public Analytics analytics;

}
