/*
 * Wraps a single map from string keys to icon-name strings, stored under icon_names and returned
 * without copying.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

import java.util.Map;

public class OfferTypes {
    @c_2(a = "icon_names")
    public Map<String, String> iconNames;

    public Map<String, String> getIconNames() {
        return iconNames;
    }

    @Override
    public String toString() {
        return "OfferTypes{" +
                "iconNames=" + iconNames +
                '}';
    }
}
