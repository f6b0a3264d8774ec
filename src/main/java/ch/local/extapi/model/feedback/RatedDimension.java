/*
 * Holds one named dimension with an int rating; rating is primitive, so a rating that was never
 * set reads 0 rather than null.
 */
package ch.local.extapi.model.feedback;

import com.google.a.a.c_2;

public class RatedDimension {

    @c_2(a = "dimension") public String dimension;
    @c_2(a = "rating") public int rating;

    public String getDimension() {
        return dimension;
    }
    public int getRating() {
        return rating;
    }

    @Override public String toString() {
        return "RatedDimension{" + "dimension='" + dimension + '\'' + ", rating=" + rating + '}';
    }
}
