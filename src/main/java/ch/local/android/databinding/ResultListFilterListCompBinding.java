/*
 * Declares the binding type for the result_list_filter_list_comp layout. It exposes the recycler
 * view, an included show/hide button binding and the title text, and it holds the bindable
 * presenter and handler. Subclasses implement the setters, while the getters return the stored
 * fields, which are null until set. The inflate and bind factories work like the other layout
 * bindings: the overloads without a component pass DataBindingUtil's default component to
 * deprecated overloads that call inflateInternal or bind with this layout's id.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListFilterListComponent;
import ch.local.android.ui.prescomp.ResultListFilterListPresenter;

public abstract class ResultListFilterListCompBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final ShowHideTextImageBinding showHideButton;
    @NonNull
    public final TextView tvTitle;
    /**
     * Written only by the subclass's setPresenter and read by executeBindings when it fills the
     * title and toggle.
     */
    @Bindable
    protected ResultListFilterListPresenter mPresenter;
    @Bindable
    protected ResultListFilterListComponent mHandler;

    protected ResultListFilterListCompBinding(Object _bindingComponent, View _root,
        int _localFieldCount, RecyclerView recyclerView, ShowHideTextImageBinding showHideButton,
        TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.showHideButton = showHideButton;
        // Registers the included binding as a child of this one, so the child's rebind requests go
        // through this binding.
        setContainedBinding(this.showHideButton);
        this.tvTitle = tvTitle;
    }

    /**
     * Implementations are expected to store the presenter and schedule a rebind; a null presenter
     * is allowed.
     */
    public abstract void setPresenter(@Nullable ResultListFilterListPresenter presenter);

    @Nullable
    public ResultListFilterListPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * The handler is used as the click target of the show/hide button.
     */
    public abstract void setHandler(@Nullable ResultListFilterListComponent handler);

    @Nullable
    public ResultListFilterListComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static ResultListFilterListCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultListFilterListCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The new view is added to root only when attachToRoot is true.
        return ViewDataBinding.<ResultListFilterListCompBinding>inflateInternal(inflater, R.layout.result_list_filter_list_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListFilterListCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultListFilterListCompBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent, the returned root is detached, and the caller must insert it.
        return ViewDataBinding.<ResultListFilterListCompBinding>inflateInternal(inflater, R.layout.result_list_filter_list_comp, null, false, component);
    }

    public static ResultListFilterListCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListFilterListCompBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast requires a view that belongs to the result_list_filter_list_comp layout.
        return (ResultListFilterListCompBinding)bind(component, view, R.layout.result_list_filter_list_comp);
    }
}
