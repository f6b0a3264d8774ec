/*
 * Declares the typed handle for the container_comp layout: its childArea frame, a
 * ContainerComponent handler and a ContainerPresenter. Static factories inflate or bind that
 * layout and return the result as this type, while ContainerCompBindingImpl supplies the setters
 * and the rebinding.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ContainerComponent;
import ch.local.android.ui.prescomp.ContainerPresenter;

public abstract class ContainerCompBinding extends ViewDataBinding {
    // views
    @NonNull
    public final android.widget.FrameLayout childArea;
    // variables
    @Bindable
    protected ContainerComponent mHandler;
    @Bindable
    protected ContainerPresenter mPresenter;

    /**
     * _localFieldCount is the number of observed slots the subclass will register, and childArea
     * is stored as given.
     */
    protected ContainerCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.FrameLayout childArea
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childArea = childArea;
    }
    public abstract void setHandler(@Nullable ContainerComponent Handler);
    @Nullable
    public ContainerPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setPresenter(@Nullable ContainerPresenter Presenter);
    @Nullable
    public ContainerComponent getHandler() {
        return mHandler;
    }
    /**
     * Overloads without a component take the default from DataBindingUtil and delegate to the
     * deprecated overloads that accept one.
     */
    @NonNull
    public static ContainerCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContainerCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ContainerCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.container_comp, root, attachToRoot, bindingComponent);
    }
    /**
     * With no parent passed, the inflated layout is attached nowhere and gets no layout parameters
     * from a parent.
     */
    @NonNull
    public static ContainerCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContainerCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ContainerCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.container_comp, null, false, bindingComponent);
    }
    /**
     * bind expects a view already inflated from container_comp, and the cast assumes the binding
     * found for it is of this type.
     */
    @NonNull
    public static ContainerCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ContainerCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ContainerCompBinding)bind(bindingComponent, view, R.layout.container_comp);
    }
}
