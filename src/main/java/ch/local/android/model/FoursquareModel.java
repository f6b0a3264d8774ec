/*
 * Gson-mapped envelope that splits a Foursquare reply into its meta block and response body, each
 * null when absent.
 */
package ch.local.android.model;

import ch.local.android.model.foursquare.FoursquareMeta;
import ch.local.android.model.foursquare.FoursquareResponse;

import com.google.gson.annotations.SerializedName;

public class FoursquareModel {

    @SerializedName("meta")
    public FoursquareMeta meta;

    @SerializedName("response")
    public FoursquareResponse response;

    public FoursquareMeta getMeta() {
        return meta;
    }

    public FoursquareResponse getResponse() {
        return response;
    }
}
