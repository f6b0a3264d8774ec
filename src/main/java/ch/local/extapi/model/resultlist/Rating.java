/*
 * Carries one scored dimension: an average with its dimension key and display label. It is used
 * both in PhoneBookEntry feedback dimensions and in Review ratings.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Rating {

    @c_2(a = "average")
    public float average;
    @c_2(a = "dimension")
    public String dimension;
    @c_2(a = "label")
    public String label;

    public float getAverage() {
        return average;
    }

    public String getDimension() {
        return dimension;
    }

    public String getLabel() {
        return label;
    }

    /**
     * The quotes are added around the concatenated value, so a null label prints as label='null'.
     */
    @Override
    public String toString() {
        return "Rating{" +
                "average=" + average +
                ", dimension='" + dimension + '\'' +
                ", label='" + label + '\'' +
                '}';
    }
}
