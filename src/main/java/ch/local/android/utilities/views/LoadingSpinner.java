/*
 * Draws five drop images at fixed coordinates, mapped linearly from a latitude/longitude range
 * onto the view's bounds, and loops a pop-in and fade on each drop with a staggered start.
 * onMeasure lazily creates the drop views and starts an ObjectAnimator on the "anim" property, so
 * setAnim runs on every frame with the elapsed milliseconds of the current cycle. onLayout places
 * each drop around its mapped point. Hiding the view cancels the animator and removes the drops,
 * so showing it again rebuilds both.
 */
package ch.local.android.utilities.views;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ch.local.android.R;

public class LoadingSpinner extends FrameLayout {
    public static final int DROP_SIZE = 100;
    public static final int TOTAL_ANIMATION_MS = 1500;

    public LoadingSpinner(Context context) {
        super(context);
    }

    public LoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Half the side of each drop's square in pixels: 50 for views built in code, and half of 20dp
     * once the view is inflated from XML.
     */
    public int half_drop_size = DROP_SIZE / 2;

    float startLat = 45.81802f;
    float distLat = 47.80838f - startLat;
    float startLng = 5.95587f;
    float distLng = 10.49203f - startLng;

    // drop positions as lat/lng, mapped onto the view's bounds
    private float[] posY = {47.383465f, 46.947890f, 47.561100f, 46.204315f, 46.169930f};
    private float[] posX = {8.536669f, 7.449091f, 7.595438f, 6.144722f, 8.982890f};

    private boolean repeated;

    private float anim;
    private ObjectAnimator animator;

    private ImageView[] imageViews;

    private Interpolator ip = new DecelerateInterpolator();

    @Override
    protected void onFinishInflate() {
        half_drop_size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20, getResources().getDisplayMetrics()) / 2;

        super.onFinishInflate();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);

        if (visibility == VISIBLE) {
            // forceLayout marks the view to be measured again, where onMeasure finds imageViews
            // cleared and rebuilds the drops and the animator.
            forceLayout();
        } else {
            if (animator != null) {
                animator.cancel();
                animator = null;

                for (ImageView i : imageViews) {
                    removeView(i);
                }

                imageViews = null;
            }
        }
    }

    public float getAnim() {
        return anim;
    }

    public void setAnim(float anim) {
        this.anim = anim;

        // In the first cycle a later drop stays at zero until its delay has passed; once the
        // animator has repeated, adding a full cycle lets that delayed time wrap around instead.
        // Example: drop 4 at anim 100 gives max(0, 100 − 1200) = 0 in the first cycle, but 1600 −
        // 1200 = 400 afterwards.
        if (repeated) {
            anim += TOTAL_ANIMATION_MS;
        }

        for (int i = 0; i <imageViews.length; i++) {
            float appDelay = 300;
            float a = Math.max(0, (anim - (i * appDelay)));

            float pic_anim = a % TOTAL_ANIMATION_MS;

            // Scale grows from 0 to 1 over the first 300 ms of a drop's cycle, while alpha falls
            // from 1 to 0 over the first 500 ms, so each drop shows for roughly a third of its
            // 1500 ms cycle. Example: pic_anim 400 gives full scale and an alpha of 1 minus the
            // decelerated 0.8.
            float scaleIn = ip.getInterpolation(clamp(pic_anim, 0, 300) / 300);
            float alpha = 1.f - ip.getInterpolation(clamp(pic_anim, 0, 500) / 500);

            imageViews[i].setScaleX(scaleIn);
            imageViews[i].setScaleY(scaleIn);

            imageViews[i].setAlpha(alpha);
        }
    }

    private float clamp(float value, float min, float max) {
        return Math.min(max, Math.max(min, value));
    }

    private void createAnim() {

        // With a linear interpolator and a duration equal to TOTAL_ANIMATION_MS, the animated
        // value equals the elapsed milliseconds of the cycle, and ObjectAnimator reaches setAnim
        // through the "anim" name.
        animator = ObjectAnimator.ofFloat(this, "anim", 0, TOTAL_ANIMATION_MS * 1);
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                repeated = false;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                super.onAnimationRepeat(animation);
                repeated = true;
            }
        });
        animator.setInterpolator(new LinearInterpolator());
        animator.setDuration(1500);
        animator.setRepeatMode(ObjectAnimator.RESTART);
        animator.setRepeatCount(ObjectAnimator.INFINITE);
        animator.start();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // Drops and animator are built only once per visible period. In edit mode no animator
        // starts, so the drops keep their initial scale and alpha.
        if (imageViews == null) {
            imageViews = new ImageView[posY.length];
            for (int i = 0; i < imageViews.length; i++) {
                ImageView imageView = new ImageView(getContext());
                imageView.setImageResource(R.drawable.loading_spinner_drop);
                addView(imageView);
                imageView.setTag(i);

                imageViews[i] = imageView;
            }

            if (!isInEditMode()) {
                createAnim();
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        for (int i = 0; i < imageViews.length; i++) {
            ImageView imageView = imageViews[i];

            // x grows with longitude across the width, and y is inverted because screen y grows
            // downward while latitude grows northward. Example: width 1000 and posX[0] 8.536669
            // give (8.536669 − 5.95587) / 4.53616 × 1000 ≈ 568, and the drop is centred there.
            int x = (int) ((posX[i] - startLng) / distLng * getWidth());
            int y = (int) ((1 - (posY[i] - startLat) / distLat) * getHeight());
            imageView.layout(x - half_drop_size, y - half_drop_size, x + half_drop_size, y + half_drop_size);
        }
    }
}
