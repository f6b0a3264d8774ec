package ch.local.android.utilities;

import android.graphics.Color;

import androidx.appcompat.widget.Toolbar;

/**
 * The look of a browse level's own toolbar: light title on the app's colour.
 */
public class ToolbarStyler {

    public static void style(Toolbar toolbar) {
        toolbar.setTitleTextColor(Color.WHITE);
    }
}
