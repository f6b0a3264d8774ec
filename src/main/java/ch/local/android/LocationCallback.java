/*
 * Callbacks for getting a location, its later changes or its absence, and for the success or
 * failure of geocoding it into an address.
 */
package ch.local.android;

import android.location.Location;

import ch.local.android.model.GeocoderAddress;

public interface LocationCallback {
    void onLocation(Location location);
    void onLocationNotAvailable();
    void onLocationChanged(Location location);
    void onGeocodedLocationAvailable(GeocoderAddress geocoderAddress);
    void onGeocodedLocationNotAvailable(Location location);
}
