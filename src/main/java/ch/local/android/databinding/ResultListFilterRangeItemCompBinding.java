/*
 * Binds the result_list_filter_range_item_comp layout to a range filter row. It exposes a seek bar
 * plus the current value and title text views, and holds a handler and a presenter that a concrete
 * subclass applies to the views. Every inflate and bind overload resolves to
 * ViewDataBinding.inflateInternal or bind with this layout id, so callers receive the subclass the
 * data binding library registers for it. The getters return the last values passed to the abstract
 * setters, possibly null.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemPresenter;

public abstract class ResultListFilterRangeItemCompBinding extends ViewDataBinding {
    @NonNull
    public final AppCompatSeekBar seekbar;
    @NonNull
    public final TextView tvCurrentValue;
    @NonNull
    public final TextView tvTitle;
    @Bindable
    protected ResultListFilterRangeItemComponent mHandler;
    @Bindable
    protected ResultListFilterRangeItemPresenter mPresenter;

    protected ResultListFilterRangeItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatSeekBar seekbar, TextView tvCurrentValue,
            TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbar = seekbar;
        this.tvCurrentValue = tvCurrentValue;
        this.tvTitle = tvTitle;
    }

    /**
     * The view is attached to root only when attachToRoot is true; the component is the default
     * one from DataBindingUtil.
     */
    public static ResultListFilterRangeItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The deprecated overloads take an explicit binding component, and the other overloads
     * delegate here with the default one.
     */
    @Deprecated
    public static ResultListFilterRangeItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResultListFilterRangeItemCompBinding>inflateInternal(inflater, R.layout.result_list_filter_range_item_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListFilterRangeItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListFilterRangeItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResultListFilterRangeItemCompBinding>inflateInternal(inflater, R.layout.result_list_filter_range_item_comp, null, false, component);
    }

    /**
     * Binds an existing view inflated from this layout rather than creating new views.
     */
    public static ResultListFilterRangeItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFilterRangeItemCompBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListFilterRangeItemCompBinding)bind(component, view, R.layout.result_list_filter_range_item_comp);
    }

    public abstract void setHandler(@Nullable ResultListFilterRangeItemComponent handler);

    @Nullable
    public ResultListFilterRangeItemComponent getHandler() {
        return mHandler;
    }

    public abstract void setPresenter(@Nullable ResultListFilterRangeItemPresenter presenter);

    @Nullable
    public ResultListFilterRangeItemPresenter getPresenter() {
        return mPresenter;
    }
}
