package ch.local.android.utilities;

import java.io.Serializable;
import java.net.HttpCookie;

/**
 * Serializable form of an HttpCookie. The fixed serialVersionUID keeps stored instances readable
 * after changes to the class.
 */
public class SerializableCookie implements Serializable {

    static final long serialVersionUID = 50159684638L;

    int version = 1;
    String name = "";
    String value = "";
    String domain = "";
    String path = "";
    long expiry = 0;

    public HttpCookie getHttpCookie() {
        HttpCookie result = new HttpCookie(name, value);
        result.setVersion(version);
        result.setDomain(domain);
        result.setPath(path);
        // expiry is an absolute time in epoch milliseconds, and 0 means none. An expiry 90 s ahead
        // gives max age 90. A past expiry sets max age 0, which marks the cookie as expired.
        if (expiry != 0L) {
            long lifetime = (expiry - System.currentTimeMillis()) / 1000;
            if (lifetime > 0) {
                result.setMaxAge(lifetime);
            } else {
                result.setMaxAge(0);
            }
        }
        return result;
    }
}
