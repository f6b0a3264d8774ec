/*
 * Holds the user profile decoded by Gson from the auth user information JSON; each field is tied
 * to its JSON key by @SerializedName, so Java names may differ, as with preferred_name to
 * preferredName and is_employee to employee, and a key missing from the JSON leaves its field
 * null.
 */
package ch.local.android.auth;

import com.google.gson.annotations.SerializedName;

/**
 * Bean to parse information fetched from the Auth User Information endpoint
 */
public class UserInformation {
    @SerializedName("email")
    public String email;
    @SerializedName("name")
    public String name;
    @SerializedName("preferred_name")
    public String preferredName;
    @SerializedName("avatar_url")
    public String avatarUrl;
    /**
     * A missing is_employee key leaves this false, the default for a boolean field.
     */
    @SerializedName("is_employee")
    public boolean employee;
    @SerializedName("phone")
    public String phone;

    public String getEmail() {
        return email;
    }

    public String getName() {
        return name;
    }

    public String getPreferredName() {
        return preferredName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean isEmployee() {
        return employee;
    }

    public String getPhone() {
        return phone;
    }

    @Override
    public String toString() {
        return "UserInformation{" +
                "email='" + email + '\'' +
                ", name='" + name + '\'' +
                ", preferredName='" + preferredName + '\'' +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", employee=" + employee +
                ", phone='" + phone + '\'' +
                '}';
    }
}
