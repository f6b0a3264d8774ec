/*
 * Holds one entry of a browse menu parsed from JSON: a category with nested child entries, a
 * phonebook entry with ids, a fixed entry with an action, or an unknown type. The JSON constructor
 * maps the type string to one of the int constants, fills the type-specific fields, and recurses
 * into the children of a category. getTitle picks the label for the device language. The @Parcel
 * annotation serves the Parceler library, whose wrapper fills the public fields after using the
 * no-argument constructor. Equality and hash code rest only on the English label, the icon and the
 * ids.
 */
package ch.local.android.utilities;

import android.net.Uri;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.parceler.Parcel;

@Parcel
public class BrowseAccessElement {

    private static final String TAG = AppUtils.makeLogTag(BrowseAccessElement.class);

    /**
     * Values stored in type. The default 0 means an element built without JSON counts as a
     * category.
     */
    public static final int LCLBrowseAccessCategory = 0;
    public static final int LCLBrowseAccessPhonebook = 1;
    public static final int LCLBrowseAccessFixed = 2;
    public static final int LCLBrowseAccessUnknown = 3;

    public int type;
    public String icon;
    public String lang_en;

    public String lang_de;
    public String lang_fr;
    public String lang_it;

    public String photoSource;
    public String headerIconSource;
    public String headerBackgroundSource;
    public boolean isLargeRow;
    public Map<String,String> analyticTrack;

    //Category
    public ArrayList<BrowseAccessElement> elements;
    //Phonebook
    public int resourceId = -1;
    public String ids;
    //Fixed
    public String action;

    /**
     * Not set by the JSON constructor; it stays null unless it is assigned directly or restored
     * from a parcel.
     */
    public Uri iconUri = null;


    /**
     * Used by the Parceler wrapper, which fills the fields afterwards.
     */
    public BrowseAccessElement() {
    }

    /**
     * A null object leaves every field at its default, including type 0. A missing type key throws
     * JSONException, and a throw from any nested child aborts the whole parse.
     */
    public BrowseAccessElement(JSONObject element) throws JSONException {

        if (element != null) {
            String elementType = element.getString("type");
            icon = element.optString("icon");

            // The labels stay null when there is no lang object, and getTitle may then return
            // null.
            JSONObject labels = element.optJSONObject("lang");
            if (labels != null) {
                lang_en = labels.optString("en");
                lang_de = labels.optString("de");
                lang_it = labels.optString("it");
                lang_fr = labels.optString("fr");
            }

            String style = element.optString("style");
            // The match ignores case, so "LARGE" and "Large" both set the flag.
            isLargeRow = (style != null) && style.equalsIgnoreCase("large");

            photoSource = element.optString("photo");

            JSONObject header = element.optJSONObject("header");
            if (header != null) {
                headerBackgroundSource = header.optString("image_url");
                headerIconSource = header.optString("logo_url");
            }

            if (element.optJSONObject("analytics_track") != null) {
                JSONObject item = element.optJSONObject("analytics_track");

                // Every value is stored in its string form through optString, whatever its JSON
                // type.
                analyticTrack = new HashMap<>();

                for (Iterator<String> iter = item.keys(); iter.hasNext();) {
                    String key = iter.next();
                    analyticTrack.put(key, item.optString(key));
                }
            }

            // Type strings match regardless of case, so "Phonebook" gives type 1. Any other string
            // gives type 3 with no type-specific fields.
            if ("category".equalsIgnoreCase(elementType)) {
                type = LCLBrowseAccessCategory;
                JSONArray array = element.optJSONArray("elements");
                if (array != null) {
                    elements = new ArrayList<>(array.length());
                    for (int i = 0; i < array.length(); i++) {
                        // An array entry that is not an object gives null here, and its child is
                        // built with defaults (type 0) instead of being skipped.
                        JSONObject child = array.optJSONObject(i);
                        BrowseAccessElement accessItem = new BrowseAccessElement(child);
                        elements.add(accessItem);
                    }
                }
            } else if ("phonebook".equalsIgnoreCase(elementType)) {
                type = LCLBrowseAccessPhonebook;
                ids = element.optString("ids");
            } else if ("fixed".equalsIgnoreCase(elementType)) {
                type = LCLBrowseAccessFixed;
                action = element.optString("action");
            } else {
                type = LCLBrowseAccessUnknown;
            }
        }
    }

    public String getTitle() {
        // Example: language "fr" picks lang_fr, while "es" or any other language falls back to
        // lang_en.
        String language = Locale.getDefault().getLanguage();

        return "de".equals(language) ? lang_de :
                "fr".equals(language) ? lang_fr :
                        "it".equals(language) ? lang_it :
                                lang_en;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        BrowseAccessElement that = (BrowseAccessElement) o;

        // Each clause holds when the field is equal in both elements or null in both. Two elements
        // that differ only in type or in non-English labels are therefore equal.
        return !(lang_en != null ? !lang_en.equals(that.lang_en) : that.lang_en != null)
                && !(icon != null ? !icon.equals(that.icon) : that.icon != null)
                && !(ids != null ? !ids.equals(that.ids) : that.ids != null);

    }

    @Override
    public int hashCode() {
        // Combines the same three fields as equals, so equal elements have equal hashes.
        int result = lang_en != null ? lang_en.hashCode() : 0;
        result = 31 * result + (icon != null ? icon.hashCode() : 0);
        result = 31 * result + (ids != null ? ids.hashCode() : 0);
        return result;
    }

}
