package ch.local.android.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Bean to parse information fetched from the Auth User Profile Redirect endpoint
 */
public class UserProfileRedirect {
    /**
     * Filled from the "user_profile_link" JSON key, and null when that key is absent.
     */
    @SerializedName("user_profile_link")
    public String url;

    public String getUrl() {
        return url;
    }

    @Override
    public String toString() {
        return "UserProfileRedirect{" +
                "url='" + url + '\'' +
                '}';
    }
}
