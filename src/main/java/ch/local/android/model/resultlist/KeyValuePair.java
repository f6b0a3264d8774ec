package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

/**
 * One value of a venue facet (ambiance, food type, service …): its key and display value.
 */
public class KeyValuePair {
    @SerializedName("key")
    public String key;
    @SerializedName("value")
    public String value;

    public String getValue() {
        return value;
    }
}
