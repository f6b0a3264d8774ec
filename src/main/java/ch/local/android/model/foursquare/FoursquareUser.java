/*
 * Gson fills the fields from a tip's user object by their serialized names; the photo URL is built
 * from FoursquarePhoto's prefix and suffix.
 */
package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

/**
 * The author of a Foursquare tip: name and photo.
 */
public class FoursquareUser {
    @SerializedName("firstName")
    public String firstName;
    @SerializedName("lastName")
    public String lastName;
    @SerializedName("photo")
    public FoursquarePhoto photo;

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public FoursquarePhoto getPhoto() {
        return photo;
    }
}
