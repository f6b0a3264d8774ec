/*
 * Holds the meta block of a Foursquare response, a numeric code and a request id, with getters and
 * a toString; an absent code reads as 0.
 */
package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

public class FoursquareMeta {

    @SerializedName("code")
    public int code;

    @SerializedName("requestId")
    public String requestId;

    public int getCode() {
        return code;
    }

    public String getRequestId() {
        return requestId;
    }

    @Override
    public String toString() {
        return "FoursquareMeta{" +
                "code=" + code +
                ", requestId='" + requestId + '\'' +
                '}';
    }
}
