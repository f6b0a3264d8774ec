package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the vertical_image_label_comp layout. It exposes no view fields; all of its views
 * stay private to the implementation.
 */
public abstract class VerticalImageLabelCompBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ch.local.android.ui.presenter.VerticalImageLabelPresenter mPresenter;
    /**
     * Null until setHandler is called. The handler type comes from a different package than the
     * presenter.
     */
    @Bindable
    protected ch.local.android.ui.component.VerticalImageLabelComponent mHandler;

    // variable getters
    /**
     * Get the {@link ch.local.android.ui.presenter.VerticalImageLabelPresenter} presenter attribute for this binding.
     *
     * @return the currently bound {@link ch.local.android.ui.presenter.VerticalImageLabelPresenter} presenter attribute for this binding.
     */
    @Nullable
    public ch.local.android.ui.presenter.VerticalImageLabelPresenter getPresenter() {
        // Null before the first setPresenter call and after setPresenter(null).
        return mPresenter;
    }
    /**
     * Get the {@link ch.local.android.ui.component.VerticalImageLabelComponent} handler attribute for this binding.
     *
     * @return the currently bound {@link ch.local.android.ui.component.VerticalImageLabelComponent} handler attribute for this binding.
     */
    @Nullable
    public ch.local.android.ui.component.VerticalImageLabelComponent getHandler() {
        // Returns the handler last stored by setHandler, which may be null.
        return mHandler;
    }

    // inflate
    /**
     * Inflates the {@link ch.local.android.databinding.VerticalImageLabelCompBinding} from inflater,
     * {@code R.layout.vertical_image_label_comp}, {@code parent} and attaching to the parent if
     * {@code attachToParent} is {@code true}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @param parent
     *     an optional parent {@link android.view.ViewGroup} that the layout will be
     *     attached to as a child if {@code attachToParent} is {@code true}.
     * @param shouldAttachToParent
     *     {@code true} if the inflated layout should be added to the parent as a child.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageLabelCompBinding} for the inflated layout.
     */
    @NonNull
    public static ch.local.android.databinding.VerticalImageLabelCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent,
            boolean shouldAttachToParent) {
        // Uses the default component from DataBindingUtil, the same as the other short overloads.
        return inflate(inflater, parent, shouldAttachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the {@link ch.local.android.databinding.VerticalImageLabelCompBinding} from inflater,
     * {@code R.layout.vertical_image_label_comp}, {@code parent} and attaching to the parent if
     * {@code attachToParent} is {@code true}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @param parent
     *     an optional parent {@link android.view.ViewGroup} that the layout will be
     *     attached to as a child if {@code attachToParent} is {@code true}.
     * @param shouldAttachToParent
     *     {@code true} if the inflated layout should be added to the parent as a child.
     * @param component
     *     The {@link DataBindingComponent} to pass to the inflated {@link
     *     ViewDataBinding} for creating two-way bindings with.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageLabelCompBinding} for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static ch.local.android.databinding.VerticalImageLabelCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent,
            boolean shouldAttachToParent,
            @Nullable java.lang.Object component) {
        // When shouldAttachToParent is true, the inflated root is added to parent, and parent's
        // layout params apply to it.
        return (ch.local.android.databinding.VerticalImageLabelCompBinding)androidx.databinding.ViewDataBinding.<ch.local.android.databinding.VerticalImageLabelCompBinding>inflateInternal(inflater,
            ch.local.android.R.layout.vertical_image_label_comp, parent, shouldAttachToParent,
            component);
    }
    /**
     * Inflates the layout {@code R.layout.vertical_image_label_comp}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageLabelCompBinding} for the inflated layout.
     */
    public static ch.local.android.databinding.VerticalImageLabelCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout {@code R.layout.vertical_image_label_comp}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @param component
     *     The {@link DataBindingComponent} to pass to the inflated {@link
     *     ViewDataBinding} for creating two-way bindings with.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageLabelCompBinding} for the inflated layout.
     */
    @Deprecated
    public static ch.local.android.databinding.VerticalImageLabelCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @Nullable java.lang.Object component) {
        // No parent is given, so the root's layout_* attributes are not applied. The caller must
        // add layout params.
        return (ch.local.android.databinding.VerticalImageLabelCompBinding)androidx.databinding.ViewDataBinding.<ch.local.android.databinding.VerticalImageLabelCompBinding>inflateInternal(inflater,
            ch.local.android.R.layout.vertical_image_label_comp, null, false, component);
    }

    // bindings
    /**
     * Bind an {@link android.view.View} to a new {@link ch.local.android.databinding.VerticalImageLabelCompBinding}.
     *
     * @param view
     *     A {@link android.view.View} that the binding will be correct for.
     * @return a {@link ch.local.android.databinding.VerticalImageLabelCompBinding} to be used with the view.
     */
    @NonNull
    public static ch.local.android.databinding.VerticalImageLabelCompBinding bind(@NonNull android.view.View view) {
        // The view must be the root of an inflated vertical_image_label_comp.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an {@link android.view.View} to a new {@link ch.local.android.databinding.VerticalImageLabelCompBinding}.
     *
     * @param view
     *     A {@link android.view.View} that the binding will be correct for.
     * @param component
     *     The {@link DataBindingComponent} to pass to the {@link
     *     ViewDataBinding} for creating two-way bindings with.
     * @return a {@link ch.local.android.databinding.VerticalImageLabelCompBinding} to be used with the view.
     */
    @Deprecated
    @NonNull
    public static ch.local.android.databinding.VerticalImageLabelCompBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object component) {
        // The layout id here selects which binding class is created for the view.
        return (ch.local.android.databinding.VerticalImageLabelCompBinding)bind(component, view, ch.local.android.R.layout.vertical_image_label_comp);
    }

    // setters
    /**
     * Sets the presenter variable for this binding.
     *
     * @param presenter
     *     The {@link ch.local.android.ui.presenter.VerticalImageLabelPresenter} presenter variable for this binding can be {@code
     *     null}.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.VerticalImageLabelPresenter presenter);
    /**
     * Sets the handler variable for this binding.
     *
     * @param handler
     *     The {@link ch.local.android.ui.component.VerticalImageLabelComponent} handler variable for this binding can be {@code null}.
     */
    public abstract void setHandler(@Nullable ch.local.android.ui.component.VerticalImageLabelComponent handler);

    /**
     * (internally used by DataBinding).
     */
    protected VerticalImageLabelCompBinding(@Nullable java.lang.Object bindingComponent,
            @NonNull View root, int localFieldCount) {
        // No views are passed up. The implementation keeps the root, image and label itself.
        super(bindingComponent, root, localFieldCount);
    }
}
