/*
 * Describes one labelled action with a uri, a type, preview image and icon URLs, and an optional
 * active flag.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Action {

    @c_2(a = "label") public String label;
    @c_2(a = "uri") public String uri;
    @c_2(a = "type") public String type;
    @c_2(a = "preview_image_url") public String previewImageUrl;
    @c_2(a = "icon_url") public String iconUrl;
    /**
     * A boxed Boolean lets a missing value be told apart from false; isActive resolves it, while
     * toString prints the raw value, which may be null.
     */
    @c_2(a = "active") public Boolean active;

    public String getIconUrl() {
        return iconUrl;
    }
    public String getLabel() {
        return label;
    }
    public String getPreviewImageUrl() {
        return previewImageUrl;
    }
    public String getType() {
        return type;
    }
    public String getUri() {
        return uri;
    }

    /**
     * For example, null gives true, Boolean.FALSE gives false and Boolean.TRUE gives true.
     */
    public boolean isActive() {
        // a missing value counts as active
        return active == null ? true : active;
    }

    @Override public String toString() {
        return "Action{" + "label='" + label + '\'' + ", uri='" + uri + '\'' + ", type='" + type + '\'' +
                ", previewImageUrl='" + previewImageUrl + '\'' + ", iconUrl='" + iconUrl + '\'' + ", active=" +
                active + '}';
    }
}
