/*
 * Models one node of a category tree. Each Element has a type, icon, style, photo, result count,
 * ids string, translated name and analytics data. Its elements list holds child Elements of the
 * same class, and Root.categories holds the top level, so children can nest to any depth.
 */
package ch.local.extapi.model.browseaccess;

import com.google.a.a.c_2;

import java.util.ArrayList;
import java.util.List;

public class Element {
    @c_2(a = "type")
    public String type;
    @c_2(a = "icon")
    public String icon;
    @c_2(a = "style")
    public String style;
    @c_2(a = "photo")
    public String photo;
    @c_2(a = "analytics_track")
    public AnalyticsTrack analyticsTrack;
    @c_2(a = "results_no")
    public int resultsNo;
    @c_2(a = "ids")
    public String ids;
    /**
     * Keyed "lang", the name is a TranslatedText map; getText() on it returns the string for the
     * chosen language.
     */
    @c_2(a = "lang")
    public TranslatedText name;
    /**
     * Starts empty, so a leaf node returns an empty list rather than null.
     */
    @c_2(a = "elements")
    public List<Element> elements = new ArrayList<>();

    public AnalyticsTrack getAnalyticsTrack() {
        return analyticsTrack;
    }

    public List<Element> getElements() {
        return elements;
    }

    public String getIcon() {
        return icon;
    }

    public String getIds() {
        return ids;
    }

    public TranslatedText getName() {
        return name;
    }

    public String getPhoto() {
        return photo;
    }

    public int getResultsNo() {
        return resultsNo;
    }

    public String getStyle() {
        return style;
    }

    public String getType() {
        return type;
    }

    @Override
    public String toString() {
        // Children print through their own toString, so the output recurses through the whole
        // subtree.
        return "Element{" +
                "analyticsTrack=" + analyticsTrack +
                ", type='" + type + '\'' +
                ", name=" + name +
                ", icon='" + icon + '\'' +
                ", resultsNo=" + resultsNo +
                ", style='" + style + '\'' +
                ", photo='" + photo + '\'' +
                ", elements=" + elements +
                ", ids='" + ids + '\'' +
                '}';
    }
}
