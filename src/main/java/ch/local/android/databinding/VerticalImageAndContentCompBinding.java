package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base type for the vertical_image_and_content_comp layout. It holds the two bindable variables
 * and the two views the implementation finds while mapping.
 */
public abstract class VerticalImageAndContentCompBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ch.local.android.ui.prescomp.VerticalImageAndContentPresenter mPresenter;
    /**
     * Null until setHandler is called. Stored as given, including null.
     */
    @Bindable
    protected ch.local.android.ui.prescomp.VerticalImageAndContentComponent mHandler;
    // views
    @NonNull
    public final android.widget.FrameLayout childArea;
    /**
     * The implementation loads the presenter's image URL into thumbnail. childArea gets no
     * bindings and is exposed only as a container.
     */
    @NonNull
    public final android.widget.ImageView thumbnail;

    // variable getters
    /**
     * Get the {@link ch.local.android.ui.prescomp.VerticalImageAndContentPresenter} presenter attribute for this binding.
     *
     * @return the currently bound {@link ch.local.android.ui.prescomp.VerticalImageAndContentPresenter} presenter attribute for this binding.
     */
    @Nullable
    public ch.local.android.ui.prescomp.VerticalImageAndContentPresenter getPresenter() {
        // Null before the first setPresenter call and after setPresenter(null).
        return mPresenter;
    }
    /**
     * Get the {@link ch.local.android.ui.prescomp.VerticalImageAndContentComponent} handler attribute for this binding.
     *
     * @return the currently bound {@link ch.local.android.ui.prescomp.VerticalImageAndContentComponent} handler attribute for this binding.
     */
    @Nullable
    public ch.local.android.ui.prescomp.VerticalImageAndContentComponent getHandler() {
        // Returns the handler last stored by setHandler, which may be null.
        return mHandler;
    }

    // inflate
    /**
     * Inflates the {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} from inflater,
     * {@code R.layout.vertical_image_and_content_comp}, {@code parent} and attaching to the parent
     * if {@code attachToParent} is {@code true}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @param parent
     *     an optional parent {@link android.view.ViewGroup} that the layout will be
     *     attached to as a child if {@code attachToParent} is {@code true}.
     * @param shouldAttachToParent
     *     {@code true} if the inflated layout should be added to the parent as a child.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} for the inflated layout.
     */
    @NonNull
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent,
            boolean shouldAttachToParent) {
        // Falls back to the default component held by DataBindingUtil. That is the same value the
        // two-argument overloads use.
        return inflate(inflater, parent, shouldAttachToParent,
            DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} from inflater,
     * {@code R.layout.vertical_image_and_content_comp}, {@code parent} and attaching to the parent
     * if {@code attachToParent} is {@code true}.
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
     * @return an instance of {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} for the inflated layout.
     */
    @NonNull
    @Deprecated
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater,
            @NonNull android.view.ViewGroup parent,
            boolean shouldAttachToParent,
            @Nullable java.lang.Object component) {
        // When shouldAttachToParent is true, the root is added to parent. Either way, parent is
        // used to resolve the root's layout parameters.
        return (ch.local.android.databinding.VerticalImageAndContentCompBinding)androidx.databinding.ViewDataBinding.<ch.local.android.databinding.VerticalImageAndContentCompBinding>inflateInternal(inflater,
            ch.local.android.R.layout.vertical_image_and_content_comp,
            parent,
            shouldAttachToParent,
            component);
    }
    /**
     * Inflates the layout {@code R.layout.vertical_image_and_content_comp}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} for the inflated layout.
     */
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater) {
        // Same as the overload below, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates the layout {@code R.layout.vertical_image_and_content_comp}.
     *
     * @param inflater
     *     a non-{@code null} {@link android.view.LayoutInflater} used to inflate the layout.
     * @param component
     *     The {@link DataBindingComponent} to pass to the inflated {@link
     *     ViewDataBinding} for creating two-way bindings with.
     * @return an instance of {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} for the inflated layout.
     */
    @Deprecated
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding inflate(
            @NonNull android.view.LayoutInflater inflater, @Nullable java.lang.Object component) {
        // With no parent, the root's layout_* attributes are not applied. The caller must supply
        // layout params when adding the view.
        return (ch.local.android.databinding.VerticalImageAndContentCompBinding)androidx.databinding.ViewDataBinding.<ch.local.android.databinding.VerticalImageAndContentCompBinding>inflateInternal(inflater,
            ch.local.android.R.layout.vertical_image_and_content_comp, null, false, component);
    }

    // bindings
    /**
     * Bind an {@link android.view.View} to a new {@link ch.local.android.databinding.VerticalImageAndContentCompBinding}.
     *
     * @param view
     *     A {@link android.view.View} that the binding will be correct for.
     * @return a {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} to be used with the view.
     */
    @NonNull
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding bind(@NonNull android.view.View view) {
        // Uses the default component. The view must already be inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Bind an {@link android.view.View} to a new {@link ch.local.android.databinding.VerticalImageAndContentCompBinding}.
     *
     * @param view
     *     A {@link android.view.View} that the binding will be correct for.
     * @param component
     *     The {@link DataBindingComponent} to pass to the {@link
     *     ViewDataBinding} for creating two-way bindings with.
     * @return a {@link ch.local.android.databinding.VerticalImageAndContentCompBinding} to be used with the view.
     */
    @Deprecated
    @NonNull
    public static ch.local.android.databinding.VerticalImageAndContentCompBinding bind(@NonNull android.view.View view,
            @Nullable java.lang.Object component) {
        // The layout id passed here ties the returned binding to vertical_image_and_content_comp.
        return (ch.local.android.databinding.VerticalImageAndContentCompBinding)bind(component, view, ch.local.android.R.layout.vertical_image_and_content_comp);
    }

    // setters
    /**
     * Sets the presenter variable for this binding.
     *
     * @param presenter
     *     The {@link ch.local.android.ui.prescomp.VerticalImageAndContentPresenter} presenter variable for this binding can be
     *     {@code null}.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.prescomp.VerticalImageAndContentPresenter presenter);
    /**
     * Sets the handler variable for this binding.
     *
     * @param handler
     *     The {@link ch.local.android.ui.prescomp.VerticalImageAndContentComponent} handler variable for this binding can be {@code
     *     null}.
     */
    public abstract void setHandler(@Nullable ch.local.android.ui.prescomp.VerticalImageAndContentComponent handler);

    /**
     * (internally used by DataBinding).
     */
    protected VerticalImageAndContentCompBinding(@Nullable java.lang.Object bindingComponent,
            @NonNull View root, int localFieldCount,
            android.widget.FrameLayout childArea, android.widget.ImageView thumbnail) {
        // localFieldCount sizes the base class's table of observed objects. The implementation
        // passes 1, for the presenter only.
        super(bindingComponent, root, localFieldCount);
        // Both views are final and assigned once here, before any binding pass runs.
        this.childArea = childArea;
        this.thumbnail = thumbnail;
    }
}
