package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

/**
 * A custom analytics dimension the server attaches to a result: its index and value.
 */
public class CustomDimension {
    @SerializedName("index")
    public int index;
    @SerializedName("value")
    public String value;
}
