/*
 * A Room row for a business the user looked at, built from the detail screen's entry and later
 * used to place a geofence. The detail constructor copies the title, joins the category names,
 * flattens the address and takes the business coordinates. The origin fields, radius, threshold,
 * entered and exited times are left to the setters. isValid and getDistance both depend on the
 * coordinates being present.
 */
package ch.local.android.geobusinesscontact;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

import ch.local.android.model.resultlist.Address;
import ch.local.android.model.resultlist.Category;
import ch.local.android.model.resultlist.Coordinate;
import ch.local.android.model.resultlist.PhoneBookEntry;
import ch.local.android.ui.presenter.DetailEntryPresenter;

/**
 * A viewed business kept for geofencing: one row of geo_business_contact, keyed by entryId.
 */
@Entity(tableName = "geo_business_contact")
public class GeoBusinessContactEntry {
    /**
     * Defaults to an empty string so the non-null key holds even for a row Room builds through the
     * no-argument constructor before setting fields.
     */
    @PrimaryKey
    @NonNull
    private String entryId = "";
    private String name;
    private String categories;
    private String address;
    private String postcode;
    private String city;
    /**
     * The detail constructor leaves the origin null, so getDistance returns null until both origin
     * values are set.
     */
    private Double originLat;
    private Double originLng;
    private Double lat;
    private Double lng;
    private Long added;
    private Long firstAdded;
    private int addedCount;
    private Long entered;
    private Long exited;
    private String query;
    private boolean business;
    /**
     * Radius and threshold start at -1 unless a setter or the stored row gives a value.
     */
    private int radius = -1;
    private int threshold = -1;

    public GeoBusinessContactEntry() {
    }

    /** The entry as shown on the detail screen, with the search that led to it. */
    @Ignore
    public GeoBusinessContactEntry(DetailEntryPresenter detail, String query) {
        PhoneBookEntry entry = detail.getPhoneBookEntry();
        entryId = entry.getId();
        name = entry.getTitle();
        if (entry.getCategories() != null) {
            StringBuilder names = new StringBuilder();
            for (Category category : entry.getCategories()) {
                // Separators go only between names: categories "Bakery" and "Café" become "Bakery,
                // Café". A null category list leaves categories null, and an empty list gives an
                // empty string.
                if (names.length() > 0) names.append(", ");
                names.append(category.getName());
            }
            categories = names.toString();
        }
        if (entry.getLocation() != null) {
            Address a = entry.getLocation().getAddress();
            if (a != null) {
                // A house number is appended only to a known street: "Main St" and "12" give "Main
                // St 12". A missing street gives null even when a number exists.
                address = a.getStreet() == null ? null : a.getStreet() + (a.getHouseNumber() == null ? "" : " " + a.getHouseNumber());
                postcode = a.getZipcode();
                city = a.getCity();
            }
            Coordinate c = entry.getLocation().getCoordinate();
            if (c != null) {
                // Coordinate holds primitive doubles, so once a coordinate is present both values
                // are set and isValid becomes true.
                lat = c.getLatitude();
                lng = c.getLongitude();
            }
        }
        // Both timestamps start at the same moment; addedCount stays 0 here.
        added = System.currentTimeMillis();
        firstAdded = added;
        this.query = query;
        business = entry.isBusiness();
    }

    /** Only an entry with its business's coordinates can get a fence. */
    public boolean isValid() {
        return lat != null && lng != null;
    }

    /** Metres between where the entry was first viewed and the business, or null if either is unknown. */
    public Double getDistance() {
        // Any missing value means no distance, so callers must handle null.
        if (originLat == null || originLng == null || lat == null || lng == null) return null;
        float[] result = new float[1];
        // distanceBetween writes the metres into result[0] as a float, which is widened to double
        // on return.
        android.location.Location.distanceBetween(originLat, originLng, lat, lng, result);
        return (double) result[0];
    }

    @NonNull public String getEntryId() { return entryId; }
    public void setEntryId(@NonNull String entryId) { this.entryId = entryId; }
    public String getName() { return name; }
    public void setName(String name) { this.name = name; }
    public String getCategories() { return categories; }
    public void setCategories(String categories) { this.categories = categories; }
    public String getAddress() { return address; }
    public void setAddress(String address) { this.address = address; }
    public String getPostcode() { return postcode; }
    public void setPostcode(String postcode) { this.postcode = postcode; }
    public String getCity() { return city; }
    public void setCity(String city) { this.city = city; }
    public Double getOriginLat() { return originLat; }
    public void setOriginLat(Double originLat) { this.originLat = originLat; }
    public Double getOriginLng() { return originLng; }
    public void setOriginLng(Double originLng) { this.originLng = originLng; }
    public Double getLat() { return lat; }
    public void setLat(Double lat) { this.lat = lat; }
    public Double getLng() { return lng; }
    public void setLng(Double lng) { this.lng = lng; }
    public Long getAdded() { return added; }
    public void setAdded(Long added) { this.added = added; }
    public Long getFirstAdded() { return firstAdded; }
    public void setFirstAdded(Long firstAdded) { this.firstAdded = firstAdded; }
    public int getAddedCount() { return addedCount; }
    public void setAddedCount(int addedCount) { this.addedCount = addedCount; }
    public Long getEntered() { return entered; }
    public void setEntered(Long entered) { this.entered = entered; }
    public Long getExited() { return exited; }
    public void setExited(Long exited) { this.exited = exited; }
    public String getQuery() { return query; }
    public void setQuery(String query) { this.query = query; }
    public boolean isBusiness() { return business; }
    public void setBusiness(boolean business) { this.business = business; }
    public int getRadius() { return radius; }
    public void setRadius(int radius) { this.radius = radius; }
    public int getThreshold() { return threshold; }
    public void setThreshold(int threshold) { this.threshold = threshold; }

    @Override
    public String toString() {
        // Prints only the key, the name and the adding fields.
        return "GeoBusinessContactEntry{entryId=" + entryId + ", name=" + name + ", added=" + added + ", addedCount=" + addedCount + "}";
    }
}
