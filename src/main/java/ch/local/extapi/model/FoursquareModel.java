/*
 * Pairs a meta object and a response object from the foursquare subpackage, stored under "meta"
 * and "response" and returned through getters.
 */
package ch.local.extapi.model;

import ch.local.extapi.model.foursquare.FoursquareMeta;
import ch.local.extapi.model.foursquare.FoursquareResponse;

import com.google.a.a.c_2;

public class FoursquareModel {
    @c_2(a = "meta")
    public FoursquareMeta meta;
    @c_2(a = "response")
    public FoursquareResponse response;

    public FoursquareMeta getMeta() {
        return meta;
    }

    public FoursquareResponse getResponse() {
        return response;
    }
}
