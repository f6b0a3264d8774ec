/*
 * Base type for the star ratings row layout. It exposes imageRating and mainRowLayout, holds the
 * bound RatingPresenter, and offers inflate and bind factories for
 * R.layout.detail_list_star_ratings_row. A subclass implements setPresenter and writes the views.
 * Overloads without a component argument pass DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class DetailListStarRatingsRowBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageRating;
    @NonNull
    public final LinearLayout mainRowLayout;
    /**
     * Only a subclass setter writes this field; getPresenter returns null until one runs.
     */
    @Bindable
    protected ch.local.android.ui.presenter.RatingPresenter mPresenter;

    protected DetailListStarRatingsRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageRating
        , LinearLayout mainRowLayout
        ) {
        // _localFieldCount is the number of observable fields a subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageRating = imageRating;
        this.mainRowLayout = mainRowLayout;
    }

    /**
     * getPresenter returns mPresenter, so it reflects only what an implementation of this setter
     * has stored there.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.RatingPresenter presenter);

    @Nullable
    public ch.local.android.ui.presenter.RatingPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DetailListStarRatingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot behave as in LayoutInflater.inflate; with attachToRoot false, root
        // only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListStarRatingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListStarRatingsRowBinding)inflateInternal(inflater, R.layout.detail_list_star_ratings_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailListStarRatingsRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListStarRatingsRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and left unattached, so it has no parent layout
        // params.
        return (DetailListStarRatingsRowBinding)inflateInternal(inflater, R.layout.detail_list_star_ratings_row, null, false, bindingComponent);
    }
    @NonNull
    public static DetailListStarRatingsRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListStarRatingsRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of this layout.
        return (DetailListStarRatingsRowBinding)bind(bindingComponent, view, R.layout.detail_list_star_ratings_row);
    }
}
