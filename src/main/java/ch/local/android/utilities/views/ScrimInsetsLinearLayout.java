package ch.local.android.utilities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * The root of result_list2_with_toolbar: a vertical LinearLayout laid out inside the system
 * window insets. Only the constructors the layout inflater calls.
 */
public class ScrimInsetsLinearLayout extends LinearLayout {

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        setFitsSystemWindows(true);
    }

    public ScrimInsetsLinearLayout(Context context) {
        this(context, null);
    }

    public ScrimInsetsLinearLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
