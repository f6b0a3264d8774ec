package ch.local.android.backend.response;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * One result of the geocoding API: the formatted address and its parts.
 */
public class GeoAddress {
    @SerializedName("formatted_address")
    private String formattedAddress;
    @SerializedName("address_components")
    private List<GeoAddressComponent> addressComponents;

    public String getFormattedAddress() {
        return formattedAddress;
    }

    public List<GeoAddressComponent> getAddressComponents() {
        return addressComponents;
    }
}
