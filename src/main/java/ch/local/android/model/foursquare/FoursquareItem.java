/*
 * Models one tip from a Foursquare tips response, with its text, identifiers, link, language and
 * posting user. Its toString nests the user through that object's own toString.
 */
package ch.local.android.model.foursquare;

import com.google.gson.annotations.SerializedName;

public class FoursquareItem {

    @SerializedName("canonicalUrl")
    public String canonicalUrl;

    @SerializedName("id")
    public String id;

    /**
     * The createdAt key is stored as the raw long in a field named date, with no conversion, and
     * getDate returns that number unchanged.
     */
    @SerializedName("createdAt")
    public long date;

    @SerializedName("text")
    public String text;

    @SerializedName("type")
    public String type;

    @SerializedName("lang")
    public String lang;

    /**
     * A missing logView key leaves this false.
     */
    @SerializedName("logView")
    public boolean logView;

    /**
     * Stays null when the JSON has no user object, and toString then prints user=null.
     */
    @SerializedName("user")
    public FoursquareUser user;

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

    @Override
    public String toString() {
        return "FoursquareItem{" +
                "canonicalUrl='" + canonicalUrl + '\'' +
                ", id='" + id + '\'' +
                ", date=" + date +
                ", text='" + text + '\'' +
                ", type='" + type + '\'' +
                ", lang='" + lang + '\'' +
                ", logView=" + logView +
                ", user=" + user +
                '}';
    }
}
