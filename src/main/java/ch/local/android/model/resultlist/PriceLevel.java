package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

/**
 * A venue's price level as sent by the server.
 */
public class PriceLevel {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;
}
