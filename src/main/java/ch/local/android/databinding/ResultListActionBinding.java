/*
 * Ties a result-list action row to a presenter that supplies its label and active state and to a
 * view-holder handler that receives clicks. No view references are exposed. Each inflate and bind
 * overload without a component passes DataBindingUtil's default component on to its deprecated
 * counterpart. That counterpart works through ViewDataBinding with R.layout.result_list_action.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.ResultListActionViewHolder;
import ch.local.android.ui.presenter.ResultListActionPresenter;

public abstract class ResultListActionBinding extends ViewDataBinding {
    /**
     * The value last given to setPresenter. The subclass reads its label and its active state on
     * each rebind.
     */
    @Bindable
    protected ResultListActionPresenter mPresenter;

    /**
     * The value last given to setHandler. The subclass wraps it in the row's click listener.
     */
    @Bindable
    protected ResultListActionViewHolder mHandler;

    /**
     * The subclass passes 1 here so that the presenter can be observed in slot 0.
     */
    protected ResultListActionBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations register the presenter for change notifications, set its dirty bit and
     * request a rebind.
     */
    public abstract void setPresenter(@Nullable ResultListActionPresenter presenter);

    public ResultListActionPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Implementations store the handler, set its dirty bit and request a rebind. The handler
     * itself is not observed.
     */
    public abstract void setHandler(@Nullable ResultListActionViewHolder handler);

    public ResultListActionViewHolder getHandler() {
        return mHandler;
    }

    @NonNull
    public static ResultListActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultListActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ResultListActionBinding>inflateInternal(inflater, R.layout.result_list_action, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListActionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultListActionBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent.
        return ViewDataBinding.<ResultListActionBinding>inflateInternal(inflater, R.layout.result_list_action, null, false, component);
    }

    @NonNull
    public static ResultListActionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultListActionBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from result_list_action.
        return (ResultListActionBinding)bind(component, view, R.layout.result_list_action);
    }
}
