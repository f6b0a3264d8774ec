/*
 * LinearLayout that installs a window insets listener returning the insets untouched, so the
 * layout's default inset handling is replaced and the insets reach its children as they came.
 */
package ch.local.android.utilities.views;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.core.view.ViewCompat;

public class LinearLayoutDontStealInsets extends LinearLayout{

    private Drawable mInsetForeground;
    private Rect mInsets;
    private Rect mTempRect = new Rect();


    public LinearLayoutDontStealInsets(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Every constructor chains here, so the listener is set whichever way the view is created.
        ViewCompat.setOnApplyWindowInsetsListener(this, (v, insets) -> {
            return insets;
        });
    }

    public LinearLayoutDontStealInsets(Context context) {
        this(context, null);
    }

    public LinearLayoutDontStealInsets(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }
}
