/*
 * Turns a Location into a GeocoderAddress on AsyncFuture's background thread. It tries the
 * platform Geocoder first, using the first of up to maxResults addresses. It falls back to a
 * blocking maps-API geocode request when Geocoder is absent, finds nothing, or throws IOException.
 * A null location, or failure of both lookups, yields null, which AsyncFuture hands to the error
 * callback with no exception set.
 */
package ch.local.android.backend.future;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;

import ch.local.android.backend.ApiFactory;
import ch.local.android.backend.response.GeoAddressComponent;
import ch.local.android.backend.response.GeoMapsResponse;
import ch.local.android.model.GeocoderAddress;
import ch.local.android.utilities.Log;
import ch.local.android.utilities.Utilities;

import java.io.IOException;
import java.util.List;

import retrofit2.Response;

public class GeocoderFuture extends AsyncFuture<GeocoderAddress> {

    private final static String TAG = Utilities.getLogName(GeocoderFuture.class);
    /**
     * Limits how many addresses Geocoder returns; only the first one is ever read.
     */
    private final int     maxResults;
    private final Context context;
    private final Location location;

    public GeocoderFuture(final Context context, Location location,
                          int maxResults) {
        this.context = context;
        this.location = location;
        this.maxResults = maxResults;
    }

    @Override
    public GeocoderAddress doWork() {
        if (location == null)
            return null;

        if (Geocoder.isPresent()) {
            try{
                Geocoder geocoder = new Geocoder(context);
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(),
                                                        location.getLongitude(), maxResults);
                // A null or empty list does not return here; control falls through to the maps-API
                // request.
                if ((addresses != null) && !addresses.isEmpty()){
                    Address address = addresses.get(0);
                    GeocoderAddress out = new GeocoderAddress();
                    out.setStreet(address.getThoroughfare());
                    out.setNumber(address.getSubThoroughfare());
                    out.setCity(address.getLocality());
                    out.setPostalCode(address.getPostalCode());
                    // Built from the first two address lines via getFormattedAddress.
                    out.setFormattedAddress(getFormattedAddress(address));
                    return out;
                }
            }
            catch (IOException e) {
                Log.e(TAG, "GeocoderFuture doWork exception: " + e.getLocalizedMessage(), e);
            }
        }

        // if Geocoder did not resolve, try to retrieve information via the maps api
        try {
            // The location is sent as "lat,lng", e.g. latitude 47.37 and longitude 8.54 give
            // "47.37,8.54". execute() blocks until the response arrives.
            Response<GeoMapsResponse> response =
                            ApiFactory.getInstance().getMapsApi().geocodeLocation(
                                            location.getLatitude() + "," + location.getLongitude(),
                                            "true").execute();
            if (response.isSuccessful() && response.body() != null && response.body().getGeoAddress() != null) {
                List<GeoAddressComponent> components = response.body().getGeoAddress().getAddressComponents();
                GeocoderAddress address = new GeocoderAddress();
                // Components are read in response order and later matches overwrite earlier ones.
                // City comes from administrative_area_level_2 or level_1, whichever appears last.
                // A component carrying both types counts only as level_2 because of the else-if
                // chain.
                for (GeoAddressComponent component : components) {
                    if (component.getTypes().contains("administrative_area_level_2")) {
                        address.setCity(component.getLongName());
                    } else if (component.getTypes().contains("administrative_area_level_1")) {
                        address.setCity(component.getLongName());
                    } else if (component.getTypes().contains("route")) {
                        address.setStreet(component.getLongName());
                    } else if (component.getTypes().contains("street_number")) {
                        address.setNumber(component.getLongName());
                    } else if (component.getTypes().contains("postal_code")) {
                        address.setPostalCode(component.getLongName());
                    }
                }
                address.setFormattedAddress(response.body().getGeoAddress().getFormattedAddress());
                return address;
            }
        }
        catch (IOException e) {
            // A network IOException is only logged, and null is returned below.
            Log.d(TAG, "doWork() Exception: " + e.getLocalizedMessage());
        }

        return null;
    }

    private String getFormattedAddress(final Address address) {
        String out = address.getAddressLine(0);
        if (!Utilities.isEmpty(out)) {
            String line2 = address.getAddressLine(1);
            if (!Utilities.isEmpty(line2))
                out = out + ", " + line2;
        }

        return out;
    }
}
