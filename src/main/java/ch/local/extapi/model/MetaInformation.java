/*
 * Holds a locale string and a version string, both kept as text, with getters and a toString that
 * quotes each value.
 */
package ch.local.extapi.model;

import com.google.a.a.c_2;

public class MetaInformation {
    @c_2(a = "locale")
    public String locale;
    @c_2(a = "version")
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
