/*
 * Declares the binding for the image_comp layout: it exposes the single ImageView, holds the
 * presenter and handler that subclasses set through the abstract setters, and offers static
 * factories. Each inflate or bind overload without a component argument supplies
 * DataBindingUtil.getDefaultComponent() and delegates to its deprecated twin. That twin then calls
 * ViewDataBinding with the image_comp layout id.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.component.ImageComponent;
import ch.local.android.ui.presenter.ImagePresenter;

public abstract class ImageCompBinding extends ViewDataBinding {
    @NonNull
    public final ImageView image;

    @Bindable
    protected ImagePresenter mPresenter;
    @Bindable
    protected ImageComponent mHandler;

    /**
     * _localFieldCount is the number of observed objects the subclass registers;
     * ImageCompBindingImpl passes 1, for its presenter.
     */
    protected ImageCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView image
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
    }

    public ImagePresenter getPresenter() {
        return mPresenter;
    }

    public ImageComponent getHandler() {
        return mHandler;
    }

    public abstract void setPresenter(@Nullable ImagePresenter Presenter);
    public abstract void setHandler(@Nullable ImageComponent Handler);

    @Nullable
    @Deprecated
    public static ImageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ImageCompBinding>inflateInternal(inflater, ch.local.android.R.layout.image_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ImageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ImageCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing a null parent and false inflates a detached view with no parent layout
        // parameters.
        return ViewDataBinding.<ImageCompBinding>inflateInternal(inflater, ch.local.android.R.layout.image_comp,
            null, false, component);
    }

    @NonNull
    public static ImageCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    @Deprecated
    public static ImageCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Returns the binding for a view already inflated from image_comp, looked up by the base
        // class with that layout id.
        return (ImageCompBinding)bind(component, view, ch.local.android.R.layout.image_comp);
    }

    @NonNull
    public static ImageCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
