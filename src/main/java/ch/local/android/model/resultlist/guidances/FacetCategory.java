/*
 * One category bucket with a frequency count, a string id and a name.
 */
package ch.local.android.model.resultlist.guidances;

import com.google.gson.annotations.SerializedName;

public class FacetCategory {
    /**
     * A primitive int, so a missing freq reads as 0, the same as an explicit zero.
     */
    @SerializedName(value = "freq")
    public int freq;
    @SerializedName(value = "id")
    public String id;
    @SerializedName(value = "name")
    public String name;

    public int getFreq() {
        return freq;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    @Override
    public String toString() {
        return "FacetCategory{" +
                "freq=" + freq +
                ", id='" + id + '\'' +
                ", name='" + name + '\'' +
                '}';
    }
}
