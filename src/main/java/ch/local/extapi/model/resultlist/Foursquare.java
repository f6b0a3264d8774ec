/*
 * Holds an id and a detail URL under the keys id and detail_url; toString labels the URL
 * detail_url rather than with the field name.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Foursquare {

    @c_2(a = "id") public String id;
    @c_2(a = "detail_url") public String detailUrl;

    public String getId() {
        return id;
    }
    public String getDetailUrl() {
        return detailUrl;
    }

    @Override public String toString() {
        return "Foursquare{" + "id='" + id + '\'' + ", detail_url=" + detailUrl + '\'' + '}';
    }
}
