/*
 * Holds the user record from Root: an id, a device token and the Variants that contain a
 * MobileRankingTest.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

public class User {
    @c_2(a = "id")
    public String id;
    @c_2(a = "device_token")
    public String deviceToken;
    @c_2(a = "variants")
    public Variants variants;

    public String getDeviceToken() {
        return deviceToken;
    }

    public String getId() {
        return id;
    }

    public Variants getVariants() {
        return variants;
    }

    @Override
    public String toString() {
        return "User{" +
                "deviceToken='" + deviceToken + '\'' +
                ", id='" + id + '\'' +
                ", variants=" + variants +
                '}';
    }
}
