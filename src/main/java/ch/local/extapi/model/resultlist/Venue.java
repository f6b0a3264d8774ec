/*
 * Groups the venue attributes of a PhoneBookEntry: five lists of KeyValuePair entries for
 * ambiance, food types, services, awards and geo, plus a single PriceLevel. Every getter returns
 * the field itself, so each may be null.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Venue {


    @c_2(a = "ambiance")
    public ArrayList<KeyValuePair> ambiance;
    /**
     * These keys run words together, as in pricelevel and foodtypes, without the underscores used
     * in the other model keys.
     */
    @c_2(a = "pricelevel")
    public PriceLevel priceLevel;
    @c_2(a = "foodtypes")
    public ArrayList<KeyValuePair> foodTypes;
    @c_2(a = "services")
    public ArrayList<KeyValuePair> services;
    @c_2(a = "awards")
    public ArrayList<KeyValuePair> awards;
    @c_2(a = "geo")
    public ArrayList<KeyValuePair> geo;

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

    /**
     * Fields print in the order they are declared, and null lists print as null without quotes.
     */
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
