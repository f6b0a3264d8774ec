/*
 * Plain holder for an address found for a position, with its parts kept separate and a ready
 * formatted line alongside; every field may be null until set.
 */
package ch.local.android.model;

/** An address found for a location, by the device geocoder or the maps API. */
public class GeocoderAddress {
    private String street;
    /**
     * The house number, kept apart from the street and stored as text.
     */
    private String number;
    private String city;
    private String postalCode;
    private String formattedAddress;

    public String getStreet() { return street; }
    public void setStreet(String street) { this.street = street; }
    public String getNumber() { return number; }
    public void setNumber(String number) { this.number = number; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public String getPostalCode() { return postalCode; }
    public void setPostalCode(String postalCode) { this.postalCode = postalCode; }
    public String getFormattedAddress() { return formattedAddress; }
    public void setFormattedAddress(String formattedAddress) { this.formattedAddress = formattedAddress; }
}
