/*
 * Holds one tip entry: its URL, id, creation value, text, type, language, a logView flag and the
 * FoursquareUser it belongs to; FoursquareTips keeps a list of these.
 */
package ch.local.extapi.model.foursquare;

import com.google.a.a.c_2;

public class FoursquareItem {

    @c_2(a = "canonicalUrl") public String canonicalUrl;
    @c_2(a = "id") public String id;
    /**
     * The field is named date but its c_2 key is createdAt, and as a primitive long it reads 0
     * when unset.
     */
    @c_2(a = "createdAt") public long date;
    @c_2(a = "text") public String text;
    @c_2(a = "type") public String type;
    @c_2(a = "lang") public String lang;
    @c_2(a = "logView") public boolean logView;
    @c_2(a = "user") public FoursquareUser user;

    public String getCanonicalUrl() {
        return canonicalUrl;
    }
    public long getDate() {
        return date;
    }
    public String getId() {
        return id;
    }
    public String getLang() {
        return lang;
    }
    public boolean isLogView() {
        return logView;
    }
    public String getText() {
        return text;
    }
    public String getType() {
        return type;
    }
    public FoursquareUser getUser() {
        return user;
    }

    /**
     * toString quotes each string field and prints the nested user through its own toString, or as
     * null when user is unset.
     */
    @Override public String toString() {
        return "FoursquareItem{" + "canonicalUrl='" + canonicalUrl + '\'' + ", id='" + id + '\'' + ", date=" + date +
                ", text='" + text + '\'' + ", type='" + type + '\'' + ", lang='" + lang + '\'' + ", logView=" +
                logView + ", user=" + user + '}';
    }
}
