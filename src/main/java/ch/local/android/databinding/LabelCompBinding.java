/*
 * Declares the binding for the label_comp layout: it exposes the one TextView, holds the
 * LabelPresenter and LabelComponent set by subclasses through the abstract setters, and provides
 * static factories. The overloads that take no component fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads. Those overloads
 * then call ViewDataBinding with the label_comp layout id.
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

import ch.local.android.ui.prescomp.LabelComponent;
import ch.local.android.ui.prescomp.LabelPresenter;

public abstract class LabelCompBinding extends ViewDataBinding {
    @NonNull
    public final TextView textView;

    @Bindable
    protected LabelPresenter mPresenter;
    @Bindable
    protected LabelComponent mHandler;

    /**
     * _localFieldCount tells the base class how many observed objects the subclass tracks;
     * LabelCompBindingImpl passes 1, for its presenter.
     */
    protected LabelCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView textView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
    }

    public LabelPresenter getPresenter() {
        return mPresenter;
    }

    public LabelComponent getHandler() {
        return mHandler;
    }

    public abstract void setPresenter(@Nullable LabelPresenter Presenter);
    public abstract void setHandler(@Nullable LabelComponent Handler);

    @Nullable
    @Deprecated
    public static LabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only provides layout parameters and the new view is not
        // attached.
        return ViewDataBinding.<LabelCompBinding>inflateInternal(inflater, ch.local.android.R.layout.label_comp, root, attachToRoot, component);
    }

    @NonNull
    public static LabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LabelCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent with false yields a detached view that has no parent layout parameters.
        return ViewDataBinding.<LabelCompBinding>inflateInternal(inflater, ch.local.android.R.layout.label_comp,
            null, false, component);
    }

    @NonNull
    public static LabelCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static LabelCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks up the binding of a view already inflated from label_comp through the base class,
        // using that layout id.
        return (LabelCompBinding)bind(component, view, ch.local.android.R.layout.label_comp);
    }

    @NonNull
    public static LabelCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
