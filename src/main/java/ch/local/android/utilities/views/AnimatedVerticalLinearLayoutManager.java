/*
 * LinearLayoutManager, laid out horizontally and not reversed, that fades in the children visible
 * after its first completed layout one after another. The static factory builds a delayed alpha
 * animation and hides the view at once; onLayoutCompleted applies it to each attached child and
 * then clears the flag, so later layouts are not animated.
 */
package ch.local.android.utilities.views;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/** LayoutManager that fades in its children after the first layout */
public class AnimatedVerticalLinearLayoutManager extends LinearLayoutManager {


    public final static int ANIMATION_DURATION = 250;
    public final static int INCREASING_START_DELAY_PER_ITEM = 100;
    public final static int INITIAL_START_DELAY = 0;

    private static Interpolator decelerateInterpolator = new DecelerateInterpolator(1.4f);
    private static Interpolator linearInterpolator = new LinearInterpolator();

    private boolean animate;

    public AnimatedVerticalLinearLayoutManager(final Context context, final boolean animate) {
        // The orientation is HORIZONTAL whatever the class name says, so items run left to right.
        super(context, LinearLayoutManager.HORIZONTAL, false);

        this.animate = animate;
    }

    public static AnimatorSet getMoveFadeInAnimation (final View v, final int delayIndex) {

        final ObjectAnimator oaFadeIn;
        oaFadeIn = ObjectAnimator.ofFloat(v, "alpha", 0,1);
        oaFadeIn.setInterpolator(linearInterpolator);

        final AnimatorSet set = new AnimatorSet();
        set.setDuration(ANIMATION_DURATION);
        // With 100 ms per item and a 250 ms duration, index 2 starts at 200 ms and ends at 450 ms,
        // while index 1 is still fading until 350 ms, so neighbouring fades overlap.
        set.setStartDelay(INITIAL_START_DELAY + delayIndex * INCREASING_START_DELAY_PER_ITEM);
        set.playTogether(oaFadeIn);

        // Set to 0 now, so the view is invisible while it waits out its delay.
        ViewCompat.setAlpha(v, 0);

        return set;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        if (animate) {
            final int visibleCnt = getChildCount();
            for (int i = 0; i < visibleCnt; i++) {
                try {
                    getMoveFadeInAnimation(getChildAt(i), i).start();
                } catch (Throwable ignored) {}
            }
            animate = false;
        }
    }
}
