package ch.local.android.backend.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One part of a geocoded address, e.g. types ["route"] with long name "Musterweg".
 */
public class GeoAddressComponent {
    @SerializedName("long_name")
    private String longName;
    @SerializedName("types")
    private List<String> types;

    public String getLongName() {
        return longName;
    }

    public List<String> getTypes() {
        return types;
    }
}
