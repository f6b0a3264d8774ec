/*
 * Describes one offer: an id, title, description, type, photo URL, a view count, and the moments
 * it was added and expires.
 */
package ch.local.extapi.model.resultlist;

import com.google.a.a.c_2;

public class Offer {

    /**
     * Each moment is held twice, as a datetime string and as a long timestamp; nothing here keeps
     * the two in step, and callers read whichever form they need.
     */
    @c_2(a = "added_datetime") public String addedDatetime;
    @c_2(a = "added_ts") public long addedTimeStamp;
    @c_2(a = "expiry_datetime") public String expiryDatetime;
    /**
     * A primitive long, so a missing expiry_ts reads 0 and cannot be told apart from an explicit
     * 0.
     */
    @c_2(a = "expiry_ts") public long expiryTimeStamp;
    @c_2(a = "id") public String id;
    @c_2(a = "photo") public String photoUrl;
    @c_2(a = "title") public String title;
    @c_2(a = "description") public String description;
    @c_2(a = "type") public String type;
    /**
     * The c_2 key views_no maps to viewsCount, an int that reads 0 when unset.
     */
    @c_2(a = "views_no") public int viewsCount;

    public String getAddedDatetime() {
        return addedDatetime;
    }
    public long getAddedTimeStamp() {
        return addedTimeStamp;
    }
    public String getDescription() {
        return description;
    }
    public String getExpiryDatetime() {
        return expiryDatetime;
    }
    public long getExpiryTimeStamp() {
        return expiryTimeStamp;
    }
    public String getId() {
        return id;
    }
    public String getPhotoUrl() {
        return photoUrl;
    }
    public String getTitle() {
        return title;
    }
    public String getType() {
        return type;
    }
    public int getViewsCount() {
        return viewsCount;
    }

    @Override public String toString() {
        return "Offer{" + "addedDatetime='" + addedDatetime + '\'' + ", addedTimeStamp=" + addedTimeStamp +
                ", expiryDatetime='" + expiryDatetime + '\'' + ", expiryTimeStamp=" + expiryTimeStamp + ", id='" +
                id + '\'' + ", photoUrl='" + photoUrl + '\'' + ", title='" + title + '\'' + ", description='" +
                description + '\'' + ", type='" + type + '\'' + ", viewsCount=" + viewsCount + '}';
    }
}
