/*
 * Base type for the FAB menu layout binding, whose root is a FABMenuView exposed as fabMenu. It
 * declares bindable presenter and handler fields with abstract setters and plain getters. Static
 * factories either inflate R.layout.fab_menu_component or bind a view that is already inflated.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class FabMenuComponentBinding extends ViewDataBinding {
    @NonNull
    public final ch.local.android.view.FABMenuView fabMenu;

    @Bindable
    protected ch.local.android.ui.presenter.DetailEntryFabPresenter mPresenter;
    @Bindable
    protected ch.local.android.ui.component.DetailEntryFabComponent mHandler;

    /**
     * _localFieldCount is the number of observable objects the subclass may register; it goes
     * straight to ViewDataBinding along with the root view.
     */
    protected FabMenuComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ch.local.android.view.FABMenuView fabMenu
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fabMenu = fabMenu;
    }
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.DetailEntryFabPresenter Presenter);

    @Nullable
    public ch.local.android.ui.presenter.DetailEntryFabPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setHandler(@Nullable ch.local.android.ui.component.DetailEntryFabComponent Handler);

    @Nullable
    public ch.local.android.ui.component.DetailEntryFabComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static FabMenuComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabMenuComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the view is added to root; when false, root only supplies
        // layout parameters, as with LayoutInflater.
        return (FabMenuComponentBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.fab_menu_component, root, attachToRoot, component);
    }
    @NonNull
    public static FabMenuComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FabMenuComponentBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent, so the view comes back unattached and without parent layout parameters.
        return (FabMenuComponentBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.fab_menu_component, null, false, component);
    }
    public static FabMenuComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FabMenuComponentBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an already inflated fab_menu_component view and casts the result to this type.
        return (FabMenuComponentBinding)bind(component, view, ch.local.android.R.layout.fab_menu_component);
    }
}
