/*
 * Base type for the empty-card layout binding. It holds the contentRoot view, the bindable
 * presenter and handler fields, and static factories that either inflate R.layout.empty_card or
 * bind a view that is already inflated. Subclasses implement the two setters, and the getters
 * return the stored fields.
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

public abstract class EmptyCardBinding extends ViewDataBinding {
    /**
     * LinearLayout from the layout, handed in by the subclass constructor after view mapping.
     */
    @NonNull
    public final android.widget.LinearLayout contentRoot;

    /**
     * Written by the subclass setter, which also schedules a rebind.
     */
    @Bindable
    protected ch.local.android.ui.presenter.CardPresenter mPresenter;
    @Bindable
    protected ch.local.android.ui.component.EmptyCardComponent mHandler;

    /**
     * _localFieldCount is the number of observable objects the subclass may register; it is passed
     * straight to ViewDataBinding.
     */
    protected EmptyCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout contentRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
    }
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.CardPresenter Presenter);

    @Nullable
    public ch.local.android.ui.presenter.CardPresenter getPresenter() {
        return mPresenter;
    }
    public abstract void setHandler(@Nullable ch.local.android.ui.component.EmptyCardComponent Handler);

    @Nullable
    public ch.local.android.ui.component.EmptyCardComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default binding component set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable java.lang.Object component) {
        // When attachToRoot is true the inflated view is added to root; when false, root only
        // supplies layout parameters, as with LayoutInflater.
        return (EmptyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_card, root, attachToRoot, component);
    }
    @NonNull
    public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static EmptyCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable java.lang.Object component) {
        // No parent is given, so the view comes back unattached and without parent layout
        // parameters.
        return (EmptyCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.empty_card, null, false, component);
    }
    public static EmptyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static EmptyCardBinding bind(@NonNull View view, @Nullable java.lang.Object component) {
        // Binds an existing empty_card view and casts the result to this type.
        return (EmptyCardBinding)bind(component, view, R.layout.empty_card);
    }
}
