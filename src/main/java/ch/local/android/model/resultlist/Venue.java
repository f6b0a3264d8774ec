/*
 * Describes venue attributes as Gson-mapped lists of key/value pairs for ambiance, food types,
 * services, awards and geo, plus one price level object. Each list is null when its key is missing
 * and empty when the JSON array is empty, so callers must handle both cases.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Venue {
    @SerializedName(value = "ambiance")
    public ArrayList<KeyValuePair> ambiance;
    /**
     * The JSON key is pricelevel, with no underscore, as is foodtypes below; renaming either
     * annotation breaks the mapping.
     */
    @SerializedName(value = "pricelevel")
    public PriceLevel priceLevel;
    @SerializedName(value = "foodtypes")
    public ArrayList<KeyValuePair> foodTypes;
    @SerializedName(value = "services")
    public ArrayList<KeyValuePair> services;
    @SerializedName(value = "awards")
    public ArrayList<KeyValuePair> awards;
    @SerializedName(value = "geo")
    public ArrayList<KeyValuePair> geo;

    /**
     * Getters hand out the stored lists themselves, not copies.
     */
    public ArrayList<KeyValuePair> getAmbiance() {
        return ambiance;
    }

    public ArrayList<KeyValuePair> getAwards() {
        return awards;
    }

    public ArrayList<KeyValuePair> getFoodTypes() {
        return foodTypes;
    }

    public ArrayList<KeyValuePair> getGeo() {
        return geo;
    }

    public PriceLevel getPriceLevel() {
        return priceLevel;
    }

    public ArrayList<KeyValuePair> getServices() {
        return services;
    }

    @Override
    public String toString() {
        return "Venue{" +
                "ambiance=" + ambiance +
                ", priceLevel=" + priceLevel +
                ", foodTypes=" + foodTypes +
                ", services=" + services +
                ", awards=" + awards +
                ", geo=" + geo +
                '}';
    }
}
