/*
 * Static data binding adapters that map custom and android: layout attributes onto setters of
 * ImageView, View, Spinner, RecyclerView and EditText. Image attributes are loaded through the
 * app's Glide request builder. Visibility attributes either switch visibility at once or run a
 * slide-and-fade animation through ViewCompat. Layout attributes rewrite layout params, and
 * adapter attributes swap RecyclerView adapters. The methods share no state, and each call works
 * only on the view it is given.
 */
package ch.local.android.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;

import androidx.annotation.DrawableRes;
import androidx.core.view.ViewCompat;
import androidx.core.view.ViewPropertyAnimatorCompat;
import androidx.core.view.ViewPropertyAnimatorListener;
import androidx.databinding.BindingAdapter;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import ch.local.android.GlideApp;
import ch.local.android.R;
import ch.local.android.garnish.component.ImageData;
import ch.local.android.utilities.ScreenUtil;

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.RequestOptions;

import nu.annat.beholder.BeholderAdapter;

/**
 * Binding adapters used by data binding layouts.
 * Binding adapter methods are called every time the bound data changes, so keep them cheap.
 */

public class DataBindingExtensions {

    /*** Image Views ******************************************************/

    /**
     * Produces crossfade transition regardless if it's network image or not.
     */
    @BindingAdapter({"android:bindImageUrl", "android:placeholderImage", "android:loadingImage"})
    public static void setImageUrl(final ImageView view, final String imageUrl, String placeholderImage, Bitmap placeholderImageBitmap) {
        // The bitmap bound from loadingImage is shown at once, so Glide's crossfade starts from
        // it. The Glide request runs even when no bitmap is given.
        if (placeholderImageBitmap != null) {
            view.setImageBitmap(placeholderImageBitmap);
        }
        GlideApp.with(view.getContext())
                .load(imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(view);
    }

    /**
     * Clears the image when there is no url, so a recycled view doesn't show old data.
     */
    @BindingAdapter(value = "bindImageUrl")
    public static void setImageUrl(ImageView view, ImageData imageData) {
        // Does nothing when the url is non-empty; it only clears the view when the url is empty.
        if (TextUtils.isEmpty(imageData.getUrl())) {
            view.setImageBitmap(null);
        }
    }

    @BindingAdapter(value = {"roundImageUrl"})
    public static void setRoundImageUrl(ImageView view, String imageUrl) {
        // Any exception thrown while the request is being built or started is swallowed, so the
        // view keeps whatever image it already had.
        try {
            GlideApp.with(view.getContext())
                    .load(imageUrl)
                    .centerCrop()
                    .apply(RequestOptions.circleCropTransform())
                    .into(view);
        } catch (Exception ex) {

        }
    }

    @BindingAdapter(value = {"offerImageUrl"})
    public static void setOfferImageUrl(ImageView view, String imageUrl) {
        if (imageUrl == null) {
            return;
        }
        Context context = view.getContext();
        int width = ScreenUtil.getScreenWidth(context);
        // The height comes from the screen width. Example: a width of 1080 gives 1080 / 1.333 ≈
        // 810.2, which is cast down to 810, and Glide loads and center-crops the image to
        // 1080x810.
        int height = (int) ((float) width / 1.333f);
        GlideApp.with(context).load(imageUrl).override(width, height).centerCrop().into(view);
    }


    /*** Views ******************************************************/
    @BindingAdapter("bindViewVisibility")
    public static void setViewVisibility(View view, boolean visible) {
        // GONE frees the view's layout space, unlike bindIsHidden, which uses INVISIBLE.
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Animate the view with slide and alpha.
     * Delay the animation on show, and start it without delay on hide.
     */
    @BindingAdapter(value = {"bindAnimatedViewVisibility"})
    public static void setAnimatedVisibility(final View view, boolean visible) {
        setAnimatedVisibility(view, visible, true);
    }

    /**
     * Animate the view with slide and alpha.
     */
    @BindingAdapter(value = {"bindAnimatedViewVisibility", "bindAnimated"})
    public static void setAnimatedVisibility(final View view, final boolean visible, boolean animate) {
        // With animation turned off, visibility switches at once and any running animation is left
        // alone.
        if (!animate) {
            view.setVisibility(visible ? View.VISIBLE : View.GONE);
            return;
        }
        // A running fade stops first. Then nothing more is done when the view already has the
        // target visibility or has an Animation attached, except that a shown view is fully shown.
        ViewCompat.animate(view).setListener(null).cancel();
        // The early return keeps a view that is already at its target visibility from animating
        // again when it is rebound.
        if (view.getVisibility() == (visible ? View.VISIBLE : View.GONE) || view.getAnimation() != null) {
            if (visible) {
                view.setAlpha(1.0f);
                view.setTranslationY(0);
            }
            return;
        }
        // Showing runs alpha from 0 to 1 and translationY from -height to 0 after a 180 ms delay.
        // Hiding runs the reverse with no delay. Example: for a view 100 px high, a hide slides it
        // from 0 to -100 while it fades out over 200 ms.
        final float startAlpha = visible ? 0.0f : 1.0f;
        final float endAlpha = visible ? 1.0f : 0.0f;
        final float startY = visible ? 0 - view.getHeight() : 0;
        final float endY = visible ? 0 : 0 - view.getHeight();
        ViewCompat.animate(view).setStartDelay(visible ? 180 : 0)
                .setDuration(200)
                .setInterpolator(new AccelerateDecelerateInterpolator())
                .alpha(endAlpha)
                .translationY(endY)
                .setListener(new ViewPropertyAnimatorListener() {
                    @Override
                    public void onAnimationStart(View view) {
                        // The start values are applied only when the animation starts, so a
                        // delayed show does not jump early. The view is made VISIBLE here so that
                        // a hide stays visible while it fades out.
                        view.setAlpha(startAlpha);
                        view.setTranslationY(startY);
                        view.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onAnimationEnd(View view) {
                        // The final visibility is set only at the end, so a hidden view is removed
                        // from layout after the fade has finished.
                        view.setVisibility(visible ? View.VISIBLE : View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(View view) {
                    }
                }).start();
    }

    @BindingAdapter("bindIsHidden")
    public static void setViewHidden(View view, boolean hidden) {
        // INVISIBLE keeps the view's layout space, so hiding it does not shift its neighbours.
        view.setVisibility(hidden ? View.INVISIBLE : View.VISIBLE);
    }

    @BindingAdapter("android:alpha")
    public static void animateAlpha(View view, float alpha) {
        // Only a drop in alpha is animated, over 500 ms; a rise is applied at once. Example: going
        // from 1.0 to 0.3 fades, while going from 0.3 to 1.0 jumps. The comparison reads the
        // current alpha, which may be partway through a running fade.
        if (alpha < ViewCompat.getAlpha(view)) {
            ViewCompat.animate(view).alpha(alpha).setDuration(500).start();
        } else {
            ViewCompat.setAlpha(view, alpha);
        }
    }

    @BindingAdapter(value = {"android:imageViewColor"})
    public static void setImageViewTint(ImageView view, int colorRes) {
        // The int is passed to setColorFilter as a color value; it is not resolved as a resource
        // id.
        view.setColorFilter(colorRes);
    }

    @BindingAdapter(value = {"bindViewBackgroundTint"})
    public static void setViewBackgroundTint(View view, int colorRes) {
        // ColorStateList.valueOf gives every view state this single color.
        ViewCompat.setBackgroundTintList(view, ColorStateList.valueOf(colorRes));
    }

    @BindingAdapter(value = {"bindSpinnerAdapter", "bindSpinnerAdapterSelection", "spinner_item"})
    public static void setSpinnerAdapterData(Spinner spinner, String[] arrayData, int positionSelect, int layout) {
        if (arrayData == null) {
            return;
        }
        // The closed spinner uses the bound layout, while the drop-down rows always use a fixed
        // layout resource. The selection is set after the adapter, because it indexes into
        // arrayData.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(
                spinner.getContext(),
                layout,
                arrayData);
        adapter.setDropDownViewResource(R.layout.bookable_persons_dropdown_item);
        spinner.setAdapter(adapter);
        spinner.setSelection(positionSelect);
    }

    @BindingAdapter(value = {"android:layout_width"})
    public static void setLayoutWidth(View view, int width) {
        // Requires the view to already have layout params, for example from inflation inside a
        // parent. setLayoutParams is called again so that a new layout pass is requested.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        view.setLayoutParams(layoutParams);
    }


    @BindingAdapter(value = {"android:layout_height"})
    public static void setLayoutHeight(View view, int height) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"android:layout_width", "android:layout_height"})
    public static void setLayoutWidthAndHeight(View view, int width, int height) {
        // Both sizes are set on one params object and applied with a single setLayoutParams call,
        // so only one layout request is made.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        layoutParams.width = width;
        layoutParams.height = height;
        view.setLayoutParams(layoutParams);
    }

    @BindingAdapter(value = {"android:image"})
    public static void setImage(ImageView view, @DrawableRes int id) {
        // Loading through VectorDrawableCompat with the view's theme lets the vector resolve theme
        // attributes.
        view.setImageDrawable(VectorDrawableCompat.create(view.getResources(), id, view.getContext().getTheme()));
    }

    @BindingAdapter(value = {"bindAdapter"})
    public static void setAdapter(RecyclerView view, BeholderAdapter adapter) {
        // Passing false does not force the current item views through recycling, which lets item
        // animations run across the swap.
        view.swapAdapter(adapter, false);
    }

    @BindingAdapter(value = {"bindAdapterTop"})
    public static void setAdapterTop(RecyclerView view, BeholderAdapter adapter) {
        ((LinearLayoutManager)view.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        // The scroll to position 0 runs before the swap, so the new list opens at the top. The
        // layout manager must be a LinearLayoutManager, or the cast fails.
        view.swapAdapter(adapter, false);
    }

    @BindingAdapter("toEnd")
    public static void moveToEnd(EditText editText, Boolean enable) {
        // Places the cursor after the last character when enable is true. The Boolean is unboxed
        // here, so it must not be null.
        if (enable)
            editText.setSelection(editText.getText().length());
    }
}
