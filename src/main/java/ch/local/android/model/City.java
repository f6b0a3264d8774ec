/*
 * Gson-mapped city record: each SerializedName key binds to a public field, the getters return
 * those fields unchanged, and toString dumps them for logging. Nested objects such as the bounding
 * box, center, meta, weather and landmark image stay null when their key is absent.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class City {

    @SerializedName("bounding_box")
    public GeoBoundingBox boundingBox;

    /**
     * An absent id reads as 0.
     */
    @SerializedName("id")
    public int id;

    /**
     * Stays false when the JSON omits the key, since Gson keeps field initializers for classes
     * that have a no-arg constructor.
     */
    @SerializedName("is_switzerland")
    public boolean isSwitzerland = false;

    @SerializedName("name")
    public String name;

    @SerializedName("meta")
    public MetaInformation meta;

    @SerializedName("center")
    public GeoLocation center;

    @SerializedName("weather")
    public Weather weather;

    @SerializedName("landmark_image")
    public LandmarkImage landmarkImage;

    public GeoBoundingBox getBoundingBox() {
        return boundingBox;
    }

    public GeoLocation getCenter() {
        return center;
    }

    public int getId() {
        return id;
    }

    public boolean isSwitzerland() {
        return isSwitzerland;
    }

    public LandmarkImage getLandmarkImage() {
        return landmarkImage;
    }

    public MetaInformation getMeta() {
        return meta;
    }

    public String getName() {
        return name;
    }

    public Weather getWeather() {
        return weather;
    }

    @Override
    public String toString() {
        return "City{" +
                "boundingBox=" + boundingBox +
                ", id=" + id +
                ", name='" + name + '\'' +
                ", meta=" + meta +
                ", isSwitzerland=" + isSwitzerland +
                ", center=" + center +
                ", weather=" + weather +
                ", landmarkImage=" + landmarkImage +
                '}';
    }
}
