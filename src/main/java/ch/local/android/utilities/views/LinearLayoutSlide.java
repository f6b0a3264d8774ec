/*
 * Row that turns a finger sliding across it into a 1-based index of the non-Space child under the
 * finger and reports each change to a listener. Once a touch begins it intercepts the rest of the
 * gesture from its children, onTouchEvent maps each x position through getChildPos, and the last
 * reported index is kept across gestures, so touching the same child again reports nothing.
 */
package ch.local.android.utilities.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.legacy.widget.Space;

public class LinearLayoutSlide extends LinearLayout {
    private onValueChangedListener listener;
    private int lastChildPos = -1;
    private View selectedView;
    /**
     * True from ACTION_DOWN until UP or CANCEL; while set, onInterceptTouchEvent takes every event
     * away from the children.
     */
    private boolean sliding;
    /**
     * Records whether the index changed during the current gesture; a tap without a change still
     * toggles the pressed state on UP.
     */
    private boolean moved;

    public LinearLayoutSlide(Context context) {
        super(context);
    }

    public LinearLayoutSlide(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LinearLayoutSlide(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LinearLayoutSlide(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public onValueChangedListener getOnValueChangedListener() {
        return listener;
    }

    public void setOnValueChangedListener(onValueChangedListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean onInterceptTouchEvent (MotionEvent event) {
        return sliding || super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent (MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                sliding = true;
                moved = false;
                // Keeps ancestors such as a scrolling parent from taking over the gesture while
                // sliding.
                requestDisallowInterceptTouchEvent(true);
                // falls through to update the position under the finger
            case MotionEvent.ACTION_MOVE:
                final int pos = getChildPos((int) event.getX());
                // Example: with lastChildPos 2, moving onto the third non-Space child gives pos 3,
                // so the listener gets 3; further moves within that child report nothing.
                if (pos != lastChildPos) {
                    moved = true;
                    if (selectedView != null) {
                        // Setting and then clearing pressed briefly toggles the pressed drawable
                        // state of the child under the finger.
                        selectedView.setPressed(true);
                        selectedView.setPressed(false);
                    }
                    if (listener != null) {
                        listener.onValueChanged(pos);
                    }
                    lastChildPos = pos;
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                requestDisallowInterceptTouchEvent(true);
                sliding = false;
                break;

            case MotionEvent.ACTION_UP:
                if (!moved) {
                    if (selectedView != null) {
                        selectedView.setPressed(true);
                        selectedView.setPressed(false);
                    }
                }
                requestDisallowInterceptTouchEvent(true);
                sliding = false;
                break;

        }
        // Returning true for every action keeps this view receiving the rest of the gesture.
        return true;
    }

    /**
     * Returns 0 if x lies left of the first non-space child, otherwise the 1-based
     * position of the non-space child under x (or the count of such children).
     */
    private int getChildPos(int x) {
        // selectedView ends as the child where the scan stopped, or as the last child if the scan
        // ran to the end, which may be a Space.
        selectedView = null;
        int selectedChild = 0;
        for (int i = 0; i < getChildCount(); i++) {
            selectedView = getChildAt(i);
            if (!(selectedView instanceof Space)) {
                // Example with children Space, A at left 0 width 50, Space, B at left 60 width 50:
                // x -5 gives 0, x 70 gives 2, x 55 in the gap also gives 2, and x 200 gives 2 as
                // the count.
                if (selectedChild == 0 && x < selectedView.getLeft()) {
                    break;
                }
                final int left = selectedView.getLeft();
                selectedChild++;
                if (x < left + selectedView.getWidth()) {
                    break;
                }
            }
        }
        return selectedChild;
    }


    public interface onValueChangedListener {
        void onValueChanged(int newVal);
    }
}
