/*
 * Base binding for the result_list_filters_row_comp layout: a filter row with top and bottom
 * separators, an icon, a title and a child area container. It keeps direct references to those
 * five views and declares handler and presenter variables whose setters a subclass implements. All
 * factory overloads route to ViewDataBinding.inflateInternal or bind with this layout id, using
 * DataBindingUtil's default component unless one is passed.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListFiltersRowComponent;
import ch.local.android.ui.prescomp.ResultListFiltersRowPresenter;

public abstract class ResultListFiltersRowCompBinding extends ViewDataBinding {
    @NonNull
    public final View bottomSeparator;
    /**
     * Only stored here; nothing in this class adds or removes its children.
     */
    @NonNull
    public final LinearLayout childArea;
    @NonNull
    public final ImageView ivIcon;
    @NonNull
    public final View topSeparator;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ResultListFiltersRowComponent mHandler;
    @Bindable
    protected ResultListFiltersRowPresenter mPresenter;

    protected ResultListFiltersRowCompBinding(Object _bindingComponent, View _root, int _localFieldCount, View bottomSeparator, LinearLayout childArea,
            ImageView ivIcon, View topSeparator, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomSeparator = bottomSeparator;
        this.childArea = childArea;
        this.ivIcon = ivIcon;
        this.topSeparator = topSeparator;
        this.tvTitle = tvTitle;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters.
     */
    public static ResultListFiltersRowCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFiltersRowCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return ViewDataBinding.<ResultListFiltersRowCompBinding>inflateInternal(inflater, R.layout.result_list_filters_row_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListFiltersRowCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListFiltersRowCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must attach the returned root view itself.
        return ViewDataBinding.<ResultListFiltersRowCompBinding>inflateInternal(inflater, R.layout.result_list_filters_row_comp, null, false, component);
    }

    /**
     * Wraps an already inflated row view instead of inflating a new one.
     */
    public static ResultListFiltersRowCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFiltersRowCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListFiltersRowCompBinding)bind(component, view, R.layout.result_list_filters_row_comp);
    }

    /**
     * Abstract, so the layout-specific subclass decides how a new handler reaches the views.
     */
    public abstract void setHandler(@Nullable ResultListFiltersRowComponent handler);

    @Nullable
    public ResultListFiltersRowComponent getHandler() {
        return mHandler;
    }

    public abstract void setPresenter(@Nullable ResultListFiltersRowPresenter presenter);

    @Nullable
    public ResultListFiltersRowPresenter getPresenter() {
        return mPresenter;
    }
}
