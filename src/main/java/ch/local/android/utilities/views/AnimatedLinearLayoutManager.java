/*
 * LinearLayoutManager with the default vertical orientation that, once after its first completed
 * layout, slides each visible child up from below while fading it in, with a start delay that
 * grows per item. The constructor converts the slide distance from dp to pixels, onLayoutCompleted
 * runs the animations once and then clears the flag, and the static getMoveFadeInAnimation can
 * also be used on a single view.
 */
package ch.local.android.utilities.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.Resources;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** LayoutManager that moves and fades in its children after the first layout */
public class AnimatedLinearLayoutManager extends LinearLayoutManager {

    public final static int ANIMATION_DURATION = 180;
    public final static int INCREASING_START_DELAY_PER_ITEM = 30;
    public final static int INITIAL_START_DELAY = 0;
    public final static int Y_MOVEMENT_DIP = 40;

    private static Interpolator decelerateInterpolator = new DecelerateInterpolator(1.4f);
    private static Interpolator linearInterpolator = new LinearInterpolator();

    private final float yDelta;
    /**
     * Cleared after the first animated layout, so later layouts from scrolling or data changes
     * don't replay the entrance.
     */
    private boolean animate;

    public AnimatedLinearLayoutManager (final Context context, final boolean animate) {
        super(context);
        final Resources r = context.getResources();
        // Example: 40 dp at a display density of 2.5 gives 100 pixels of upward travel.
        yDelta = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, Y_MOVEMENT_DIP, r.getDisplayMetrics());
        this.animate = animate;
    }

    public static AnimatorSet getMoveFadeInAnimation (final View v, final int delayIndex, final float yDelta) {

        final ObjectAnimator oaMoveY;
        oaMoveY = ObjectAnimator.ofFloat(v, "translationY", yDelta, 0);
        oaMoveY.setInterpolator(decelerateInterpolator);

        final ObjectAnimator oaFadeIn;
        oaFadeIn = ObjectAnimator.ofFloat(v, "alpha", 0,1);
        oaFadeIn.setInterpolator(linearInterpolator);

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(ANIMATION_DURATION);
        // The start delay is the index times 30 ms, so the fourth visible child (index 3) starts
        // at 90 ms and finishes at 270 ms.
        set.setStartDelay(INITIAL_START_DELAY + delayIndex * INCREASING_START_DELAY_PER_ITEM);
        set.playTogether(oaMoveY, oaFadeIn);

        // The start values are applied right away, so the view stays hidden and offset during its
        // start delay instead of showing in its final place first.
        ViewCompat.setAlpha(v, 0);
        ViewCompat.setScaleX(v, 1);
        ViewCompat.setTranslationY(v, yDelta);

        return set;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (animate) {
            final int visibleCnt = getChildCount();
            for (int i = 0; i < visibleCnt; i++) {
                try {
                    // An exception from one child is swallowed, so the remaining children still
                    // get their animation.
                    getMoveFadeInAnimation(getChildAt(i), i, yDelta).start();
                } catch (Throwable ignored) {}
            }
            animate = false;
        }
    }
}
