/*
 * Wraps the object found under the tips key, and getTips returns null when that key is absent.
 */
package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

public class FoursquareResponse {

    @SerializedName("tips")
    public FoursquareTips tips;

    public FoursquareTips getTips() {
        return tips;
    }

    @Override
    public String toString() {
        return "FoursquareResponse{" +
                "tips=" + tips +
                '}';
    }
}
