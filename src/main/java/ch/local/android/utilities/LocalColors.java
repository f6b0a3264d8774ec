/*
 * Holds the app's colors and matching tint filters as static fields. Hard-coded RGB defaults apply
 * from class load, and the static block builds the filters from them. init replaces every color
 * with its resource value and rebuilds the filters, so they follow the resources. Until init runs
 * with a non-null context, CAPTION stays 0, fully transparent.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;

import androidx.core.content.ContextCompat;

import ch.local.android.R;

public class LocalColors {

    public static PorterDuffColorFilter LOCAL_BLUE_PORTER_DUFF_FILTER;
    public static PorterDuffColorFilter LOCAL_RED_PORTER_DUFF_FILTER;
    public static PorterDuffColorFilter LOCAL_GREY_PORTER_DUFF_FILTER;

    /**
     * Fields are not final because init overwrites them; values read before init are the defaults
     * below.
     */
    public static int LOCAL_PRIMARY_DARK = Color.rgb(0, 132, 188);
    public static int LOCAL_PRIMARY = Color.rgb(0, 158, 227);
    public static int LOCAL_RED = Color.rgb(226, 0, 26);
    public static int LOCAL_GREY = Color.rgb(90, 91, 82);
    public static int SLOT_PRIVATE = Color.rgb(255, 0, 122);
    public static int SLOT_BUSINESS = Color.rgb(255, 244, 208);
    /**
     * Alpha 180 of 255 gives white at about 71% opacity.
     */
    public static int AUTOSUGGEST_HINT = Color.argb(180, 255, 255, 255);
    public static int CAPTION;
    public static int LOCAL_LINK_BLUE = Color.argb(255, 0, 137, 230);

    static {
        initFilters();
    }

    private LocalColors(){}

    private static void initFilters(){
        // SRC_ATOP paints the color over the drawable's own pixels and keeps its alpha, so icons
        // are tinted in their shape.
        LOCAL_BLUE_PORTER_DUFF_FILTER = new PorterDuffColorFilter(LOCAL_PRIMARY, PorterDuff.Mode.SRC_ATOP);
        LOCAL_RED_PORTER_DUFF_FILTER = new PorterDuffColorFilter(LOCAL_RED, PorterDuff.Mode.SRC_ATOP);
        LOCAL_GREY_PORTER_DUFF_FILTER = new PorterDuffColorFilter(LOCAL_GREY, PorterDuff.Mode.SRC_ATOP);
    }

    public static void init(Context context){
        if(context == null){
            return;
        }
        // A null context leaves all defaults and filters as they were.
        LOCAL_PRIMARY_DARK = ContextCompat.getColor(context, R.color.localPrimaryDark);
        LOCAL_PRIMARY = ContextCompat.getColor(context, R.color.localPrimary);
        LOCAL_RED = ContextCompat.getColor(context, R.color.red_primary);
        LOCAL_GREY = ContextCompat.getColor(context, R.color.localGrey);
        SLOT_PRIVATE = ContextCompat.getColor(context, R.color.indicator_private);
        SLOT_BUSINESS = ContextCompat.getColor(context, R.color.indicator_business);
        AUTOSUGGEST_HINT = ContextCompat.getColor(context, R.color.autoSuggestHintTextColor);
        CAPTION = ContextCompat.getColor(context, R.color.text_color_caption);
        LOCAL_LINK_BLUE = ContextCompat.getColor(context, R.color.text_color_link);

        // Rebuilt because the filters hold the colors used when they were created.
        initFilters();
    }

    /**
     * Reads the resource directly on each call instead of the cached LOCAL_LINK_BLUE, so it works
     * before init.
     */
    public static int getLinkColor(Context context) {
        return ContextCompat.getColor(context, R.color.text_color_link);
    }
}
