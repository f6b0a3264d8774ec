/*
 * Declares the public face of the average rating layout binding: the two views it exposes, the
 * bindable handler and presenter fields, and static factories that inflate or bind the layout. A
 * subclass implements both setters. Every factory ends in the library's inflateInternal or bind,
 * using the average_rating_comp layout id.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.local.android.ui.prescomp.AverageRatingComponent;
import ch.local.android.ui.prescomp.AverageRatingPresenter;

public abstract class AverageRatingCompBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.ImageView imageRate;
    @NonNull
    public final android.widget.FrameLayout ratingStarsContainer;
    /**
     * Protected so the concrete subclass can read them in executeBindings.
     */
    @Bindable
    protected AverageRatingComponent mHandler;
    @Bindable
    protected AverageRatingPresenter mPresenter;

    /**
     * _localFieldCount is the number of observable slots the subclass uses.
     */
    protected AverageRatingCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageRate
        , android.widget.FrameLayout ratingStarsContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRate = imageRate;
        this.ratingStarsContainer = ratingStarsContainer;
    }
    public abstract void setHandler(@Nullable AverageRatingComponent Handler);

    /**
     * Returns whatever the last setHandler stored, possibly null.
     */
    @Nullable
    public ch.local.android.ui.prescomp.AverageRatingComponent getHandler() {
        return mHandler;
    }
    public abstract void setPresenter(@Nullable AverageRatingPresenter Presenter);

    @Nullable
    public ch.local.android.ui.prescomp.AverageRatingPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static AverageRatingCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered with
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AverageRatingCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (AverageRatingCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.average_rating_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AverageRatingCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent and no attaching, so the caller must add getRoot() to a view
        // hierarchy itself.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AverageRatingCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (AverageRatingCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.average_rating_comp, null, false, bindingComponent);
    }
    @NonNull
    public static AverageRatingCompBinding bind(@NonNull android.view.View view) {
        // Wraps a view already inflated from this layout instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static AverageRatingCompBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (AverageRatingCompBinding)bind(bindingComponent, view, ch.local.android.R.layout.average_rating_comp);
    }
}
