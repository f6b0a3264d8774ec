/*
 * Groups social links under a title; the JSON key links fills socialLinks, which is null when the
 * key is absent.
 */
package ch.local.android.model.resultlist;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SocialLinksGroup {
    @SerializedName(value = "title")
    public String title;
    @SerializedName(value = "links")
    public ArrayList<SocialLink> socialLinks;
}
