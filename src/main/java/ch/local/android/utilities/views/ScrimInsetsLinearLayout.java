package ch.local.android.utilities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * A vertical layout that lays its content out below the translucent status bar: it keeps the
 * system-window insets as its padding.
 */
public class ScrimInsetsLinearLayout extends LinearLayout {
    public ScrimInsetsLinearLayout(Context context) {
        super(context);
        setFitsSystemWindows(true);
    }

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitsSystemWindows(true);
    }
}
