/*
 * Base type for the FAB menu list item binding. It exposes the FABMenuListItemView root as
 * fabListItem and holds bindable FabMenuListItemPresenter and FabMenuListItemComponent fields,
 * with abstract setters and plain getters. Static factories either inflate
 * R.layout.fab_menu_list_item_comp or bind a view that is already inflated; overloads without a
 * component argument use DataBindingUtil's default component.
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

import ch.local.android.ui.prescomp.FabMenuListItemComponent;
import ch.local.android.ui.prescomp.FabMenuListItemPresenter;

public abstract class FabMenuListItemCompBinding extends ViewDataBinding {
    @NonNull
    public final ch.local.android.view.FABMenuListItemView fabListItem;

    @Bindable
    protected FabMenuListItemPresenter mPresenter;
    @Bindable
    protected FabMenuListItemComponent mHandler;

    /**
     * _localFieldCount is the number of observable objects the subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected FabMenuListItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ch.local.android.view.FABMenuListItemView fabListItem
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabListItem = fabListItem;
    }
    public abstract void setPresenter(@Nullable FabMenuListItemPresenter Presenter);

    @Nullable
    public FabMenuListItemPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setHandler(@Nullable FabMenuListItemComponent Handler);

    @Nullable
    public FabMenuListItemComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static FabMenuListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabMenuListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters, as with LayoutInflater.
        return (FabMenuListItemCompBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.fab_menu_list_item_comp, root, attachToRoot, component);
    }
    @NonNull
    public static FabMenuListItemCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabMenuListItemCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent, so the view comes back unattached and without parent layout parameters.
        return (FabMenuListItemCompBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.fab_menu_list_item_comp, null, false, component);
    }
    public static FabMenuListItemCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabMenuListItemCompBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an already inflated fab_menu_list_item_comp view and casts the result to this
        // type.
        return (FabMenuListItemCompBinding)bind(component, view, ch.local.android.R.layout.fab_menu_list_item_comp);
    }
}
