/*
 * Holds a logo's image URL and the URL it links to; the c_2 keys image and url map to imageUrl and
 * linkUrl.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Logo {

    @c_2(a = "image") public String imageUrl;
    @c_2(a = "url") public String linkUrl;

    public String getImageUrl() {
        return imageUrl;
    }
    public String getLinkUrl() {
        return linkUrl;
    }

    @Override public String toString() {
        return "Logo{" + "imageUrl='" + imageUrl + '\'' + ", linkUrl='" + linkUrl + '\'' + '}';
    }
}
