/*
 * Plain data holder for a city: public fields, each tagged with a c_2 key string, plus getters and
 * a toString. Besides id and name, it nests a bounding box, a center point, locale and version
 * metadata, weather and a landmark image. Each getter returns its object by reference.
 */
package ch.local.extapi.model;

import com.google.a.a.c_2;

public class City {
    @c_2(a = "id")
    public int id;
    @c_2(a = "name")
    public String name;
    @c_2(a = "bounding_box")
    public GeoBoundingBox boundingBox;
    @c_2(a = "meta")
    public MetaInformation meta;
    @c_2(a = "is_switzerland")
    public boolean isSwitzerland = false;
    @c_2(a = "center")
    public GeoLocation center;
    @c_2(a = "weather")
    public Weather weather;
    @c_2(a = "landmark_image")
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

    /**
     * Lists every field; nested objects print through their own toString, and a null reference
     * prints as "null".
     */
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
