/*
 * Holds an int code and a requestId string; code is primitive and reads 0 when never set, while
 * requestId stays null.
 */
package ch.local.extapi.model.foursquare;

import com.google.a.a.c_2;

public class FoursquareMeta {

    @c_2(a = "code") public int code;
    @c_2(a = "requestId") public String requestId;

    public int getCode() {
        return code;
    }
    public String getRequestId() {
        return requestId;
    }

    @Override public String toString() {
        return "FoursquareMeta{" + "code=" + code + ", requestId='" + requestId + '\'' + '}';
    }
}
