/*
 * Holds the score for one named dimension, as an element of the ratings list in Feedback.
 */
package ch.local.android.model.feedback;

import com.google.gson.annotations.SerializedName;

public class RatedDimension {

    @SerializedName("dimension")
    public String dimension;

    /**
     * As a primitive int, this yields 0 when the rating key is missing.
     */
    @SerializedName("rating")
    public int rating;

    public String getDimension() {
        return dimension;
    }

    public int getRating() {
        return rating;
    }

    @Override
    public String toString() {
        return "RatedDimension{" +
                "dimension='" + dimension + '\'' +
                ", rating=" + rating +
                '}';
    }
}
