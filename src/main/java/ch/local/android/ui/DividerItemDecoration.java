/*
 * Subclasses the AndroidX RecyclerView divider without changing how it draws, and re-exports
 * LinearLayout's orientation constants so callers can take the orientation from this class.
 */
package ch.local.android.ui;

import android.content.Context;
import android.widget.LinearLayout;

/**
 * The RecyclerView divider between items; callers set its drawable.
 */
public class DividerItemDecoration extends androidx.recyclerview.widget.DividerItemDecoration {
    public static final int HORIZONTAL = LinearLayout.HORIZONTAL;
    public static final int VERTICAL = LinearLayout.VERTICAL;

    public DividerItemDecoration(Context context, int orientation) {
        super(context, orientation);
    }
}
