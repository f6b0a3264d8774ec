/*
 * Defines the binding contract for the button_comp layout: a click handler and a presenter, each
 * kept in a protected field with a getter. The concrete subclass implements the setters. Static
 * factories either inflate the layout or attach to a view that already exists. Overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which
 * accept the component explicitly.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ButtonCompBinding extends ViewDataBinding {
    /**
     * _localFieldCount is the number of observable locals the subclass tracks;
     * ButtonCompBindingImpl passes 1, for the presenter.
     */
    protected ButtonCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount
        );
    }

    public abstract void setHandler(@Nullable ch.local.android.ui.prescomp.ButtonComponent Handler);
    @Nullable
    public ch.local.android.ui.prescomp.ButtonComponent getHandler() { return mHandler; }
    public abstract void setPresenter(@Nullable ch.local.android.ui.prescomp.ButtonPresenter Presenter);
    @Nullable
    public ch.local.android.ui.prescomp.ButtonPresenter getPresenter() { return mPresenter; }
    @NonNull
    public static ButtonCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // root supplies layout params; with attachToRoot true the inflated view is also added to
        // root, following LayoutInflater rules.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return androidx.databinding.ViewDataBinding.<ButtonCompBinding>inflateInternal(inflater, ch.local.android.R.layout.button_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ButtonCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return androidx.databinding.ViewDataBinding.<ButtonCompBinding>inflateInternal(inflater, ch.local.android.R.layout.button_comp, null, false, bindingComponent);
    }
    @NonNull
    public static ButtonCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ButtonCompBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The cast only holds for a view whose layout resolves to this binding type; button_comp
        // is passed so the library can pick the matching class.
        return (ButtonCompBinding)bind(bindingComponent, view, ch.local.android.R.layout.button_comp);
    }

    /**
     * Set through setHandler in the subclass; when null, no click listener is installed on the
     * root.
     */
    @Bindable
    protected ch.local.android.ui.prescomp.ButtonComponent mHandler;
    @Bindable
    protected ch.local.android.ui.prescomp.ButtonPresenter mPresenter;
}
