/*
 * Gson-mapped pair of locale and version strings, kept as raw text, null when absent, exposed by
 * getters and printed by toString.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class MetaInformation {

    @SerializedName("locale")
    public String locale;

    @SerializedName("version")
    public String version;

    public String getLocale() {
        return locale;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public String toString() {
        return "MetaInformation{" +
                "locale='" + locale + '\'' +
                ", version='" + version + '\'' +
                '}';
    }
}
