/*
 * Binds the result_list_filter_list_item_comp layout to a filter list item. It exposes the
 * frequency and title text views and holds a handler and a presenter that a concrete subclass
 * pushes into the views. Every inflate and bind overload ends in ViewDataBinding.inflateInternal
 * or bind with that layout id, so callers get the subclass the data binding library maps to the
 * layout. The getters return whatever was last passed to the abstract setters, which may be null.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListFilterListItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterListItemPresenter;

public abstract class ResultListFilterListItemCompBinding extends ViewDataBinding {
    @NonNull
    public final TextView tvFrequency;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ResultListFilterListItemComponent mHandler;
    @Bindable
    protected ResultListFilterListItemPresenter mPresenter;

    protected ResultListFilterListItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvFrequency, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvFrequency = tvFrequency;
        this.tvTitle = tvTitle;
    }

    /**
     * Uses the application-wide default binding component. Pass attachToRoot false when a parent
     * such as a list adapter adds the view itself.
     */
    public static ResultListFilterListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFilterListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResultListFilterListItemCompBinding>inflateInternal(inflater, R.layout.result_list_filter_list_item_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListFilterListItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListFilterListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResultListFilterListItemCompBinding>inflateInternal(inflater, R.layout.result_list_filter_list_item_comp, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout, looked up by the layout id, instead of
     * inflating new views.
     */
    public static ResultListFilterListItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFilterListItemCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListFilterListItemCompBinding)bind(component, view, R.layout.result_list_filter_list_item_comp);
    }

    public abstract void setHandler(@Nullable ResultListFilterListItemComponent handler);

    @Nullable
    public ResultListFilterListItemComponent getHandler() {
        return mHandler;
    }

    public abstract void setPresenter(@Nullable ResultListFilterListItemPresenter presenter);

    @Nullable
    public ResultListFilterListItemPresenter getPresenter() {
        return mPresenter;
    }
}
