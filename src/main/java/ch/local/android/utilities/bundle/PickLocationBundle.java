/*
 * Carries a place picked on a map between screens as Bundle extras. The three-argument constructor
 * starts a pick from a title and the starting coordinates. The setters then fill in the current
 * coordinates and the address. append writes all nine values into a caller's Bundle under fixed
 * keys, and the Bundle constructor reads them back. isValid accepts a bundle only when both
 * original coordinates are present.
 */
package ch.local.android.utilities.bundle;

import android.os.Bundle;

/**
 * The place picked on the map: the title shown on the pin, the original coordinates, the picked
 * ones and the address found for them.
 */
public class PickLocationBundle extends BundleWrapper {

    /**
     * Each key is written in append and read in the Bundle constructor; renaming it on only one
     * side makes that value read back as null or 0.0.
     */
    private static final String EXTRA_TITLE = "ch.local.android.PICK_LOCATION_TITLE";
    private static final String EXTRA_ORIGINAL_LATITUDE = "ch.local.android.ORIGINAL_LATITUDE";
    private static final String EXTRA_ORIGINAL_LONGITUDE = "ch.local.android.ORIGINAL_LONGITUDE";
    private static final String EXTRA_CURRENT_LATITUDE = "ch.local.android.CURRENT_LATITUDE";
    private static final String EXTRA_CURRENT_LONGITUDE = "ch.local.android.CURRENT_LONGITUDE";
    private static final String EXTRA_STREET = "ch.local.android.STREET";
    private static final String EXTRA_HOUSE_NUMBER = "ch.local.android.HOUSE_NUMBER";
    private static final String EXTRA_CITY = "ch.local.android.CITY";
    private static final String EXTRA_POSTAL_CODE = "ch.local.android.POSTAL_CODE";

    private String title;
    private double originalLatitude;
    private double originalLongitude;
    private double currentLatitude;
    private double currentLongitude;
    private String street;
    private String houseNumber;
    private String city;
    private String postalCode;

    /** Nothing is picked yet: the current coordinates stay 0 until the map sets them. */
    public PickLocationBundle(String title, double latitude, double longitude) {
        // The address fields stay null here, so a pick that is never given an address is appended
        // with null strings.
        this.title = title;
        this.originalLatitude = latitude;
        this.originalLongitude = longitude;
    }

    public PickLocationBundle(Bundle bundle) {
        super(bundle);
        // Bundle.getString gives null and getDouble gives 0.0 for a missing key. A bundle that
        // passes isValid but lacks the other extras therefore yields a null title and address and
        // current coordinates of 0.0.
        title = bundle.getString(EXTRA_TITLE);
        originalLatitude = bundle.getDouble(EXTRA_ORIGINAL_LATITUDE);
        originalLongitude = bundle.getDouble(EXTRA_ORIGINAL_LONGITUDE);
        currentLatitude = bundle.getDouble(EXTRA_CURRENT_LATITUDE);
        currentLongitude = bundle.getDouble(EXTRA_CURRENT_LONGITUDE);
        street = bundle.getString(EXTRA_STREET);
        houseNumber = bundle.getString(EXTRA_HOUSE_NUMBER);
        city = bundle.getString(EXTRA_CITY);
        postalCode = bundle.getString(EXTRA_POSTAL_CODE);
    }

    @Override
    protected boolean isValid(Bundle bundle) {
        // Only the two original coordinates are required; the title, current coordinates and
        // address may be absent.
        return bundle.containsKey(EXTRA_ORIGINAL_LATITUDE) && bundle.containsKey(EXTRA_ORIGINAL_LONGITUDE);
    }

    @Override
    public Bundle append(Bundle bundle) {
        // Writes into the caller's bundle and returns that same instance; every key is written,
        // nulls included, so containsKey is true for all nine afterwards.
        bundle.putString(EXTRA_TITLE, title);
        bundle.putDouble(EXTRA_ORIGINAL_LATITUDE, originalLatitude);
        bundle.putDouble(EXTRA_ORIGINAL_LONGITUDE, originalLongitude);
        bundle.putDouble(EXTRA_CURRENT_LATITUDE, currentLatitude);
        bundle.putDouble(EXTRA_CURRENT_LONGITUDE, currentLongitude);
        bundle.putString(EXTRA_STREET, street);
        bundle.putString(EXTRA_HOUSE_NUMBER, houseNumber);
        bundle.putString(EXTRA_CITY, city);
        bundle.putString(EXTRA_POSTAL_CODE, postalCode);
        return bundle;
    }

    public String getTitle() { return title; }
    public double getOriginalLatitude() { return originalLatitude; }
    public double getOriginalLongitude() { return originalLongitude; }
    public double getCurrentLatitude() { return currentLatitude; }
    /**
     * Setters exist only for the current coordinates and the address; the title and original
     * coordinates are fixed once constructed.
     */
    public void setCurrentLatitude(double currentLatitude) { this.currentLatitude = currentLatitude; }
    public double getCurrentLongitude() { return currentLongitude; }
    public void setCurrentLongitude(double currentLongitude) { this.currentLongitude = currentLongitude; }
    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getHouseNumber() { return houseNumber; }
    public void setHouseNumber(String houseNumber) { this.houseNumber = houseNumber; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
}
