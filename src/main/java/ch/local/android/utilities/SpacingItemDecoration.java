/*
 * Adds a fixed gap below every list item; the size is read once, in the constructor, from the
 * ba_row_spacing dimension.
 */
package ch.local.android.utilities;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;

/**
 * Space below each row of a list.
 */
public class SpacingItemDecoration extends RecyclerView.ItemDecoration {

    private final int spacing;

    public SpacingItemDecoration(Context context) {
        spacing = context.getResources().getDimensionPixelSize(R.dimen.ba_row_spacing);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Only the bottom is set, so the last item also gets the gap and the other sides are left
        // untouched.
        outRect.bottom = spacing;
    }
}
