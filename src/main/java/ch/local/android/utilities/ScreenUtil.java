package ch.local.android.utilities;

import android.content.Context;

/** Screen measurements. */
public final class ScreenUtil {
    private ScreenUtil() {
    }

    /** The screen's width in pixels. */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
