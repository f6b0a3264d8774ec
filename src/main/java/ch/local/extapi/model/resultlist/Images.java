/*
 * Holds a background image URL, a Logo with its image and link URLs, and a list of gallery URLs;
 * the c_2 keys background_image and gallery differ from the field names backgroundImageUrl and
 * galleryUrls.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

import java.util.ArrayList;

public class Images {

    @c_2(a = "background_image") public String backgroundImageUrl;
    @c_2(a = "logo") public Logo logo;
    @c_2(a = "gallery") public ArrayList<String> galleryUrls;

    public String getBackgroundImageUrl() {
        return backgroundImageUrl;
    }
    public ArrayList<String> getGalleryUrls() {
        return galleryUrls;
    }
    public Logo getLogo() {
        return logo;
    }

    @Override public String toString() {
        return "Images{" + "backgroundImageUrl='" + backgroundImageUrl + '\'' + ", logo=" + logo + ", galleryUrls=" +
                galleryUrls + '}';
    }
}
