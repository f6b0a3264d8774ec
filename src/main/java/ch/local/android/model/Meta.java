/*
 * Gson-mapped holder for a page title read from the JSON key page_title, with a getter and a
 * logging toString.
 */
package ch.local.android.model;

import com.google.gson.annotations.SerializedName;

public class Meta {

    @SerializedName("page_title")
    public String pageTitle;

    public String getPageTitle() {
        return pageTitle;
    }

    @Override
    public String toString() {
        return "Meta{" +
                "pageTitle='" + pageTitle + '\'' +
                '}';
    }
}
