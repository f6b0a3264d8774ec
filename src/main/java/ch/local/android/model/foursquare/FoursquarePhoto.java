package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

/**
 * A Foursquare photo url in two parts; the size goes between them (prefix + "100x100" + suffix).
 */
public class FoursquarePhoto {
    @SerializedName("prefix")
    public String prefix;
    @SerializedName("suffix")
    public String suffix;

    public String getPrefix() {
        return prefix;
    }

    public String getSuffix() {
        return suffix;
    }
}
