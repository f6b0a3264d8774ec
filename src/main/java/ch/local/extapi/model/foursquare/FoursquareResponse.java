/*
 * Wraps a single FoursquareTips under the tips key, with a getter and a toString that delegates to
 * it.
 */
package ch.local.extapi.model.foursquare;

import com.google.a.a.c_2;

public class FoursquareResponse {

    @c_2(a = "tips") public FoursquareTips tips;

    public FoursquareTips getTips() {
        return tips;
    }

    @Override public String toString() {
        return "FoursquareResponse{" + "tips=" + tips + '}';
    }
}
