/*
 * Holds the two views of image_and_content_comp, a FrameLayout for nested content and an ImageView
 * thumbnail, together with a bindable presenter and handler. Static factories either inflate that
 * layout or bind a view already inflated from it; those without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.image_and_content_comp.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ImageAndContentComponent;
import ch.local.android.ui.prescomp.ImageAndContentPresenter;

public abstract class ImageAndContentCompBinding extends ViewDataBinding {

    /**
     * Container for nested child content; nothing in this class fills it.
     */
    @NonNull
    public final FrameLayout childArea;

    /**
     * Image view for the thumbnail, resolved once in the constructor like childArea.
     */
    @NonNull
    public final ImageView thumbnail;

    /**
     * Presenter and handler are written by the subclass setters and read back by the getters; null
     * until set.
     */
    @Bindable
    protected ImageAndContentPresenter mPresenter;

    @Bindable
    protected ImageAndContentComponent mHandler;

    /**
     * Stores both views as resolved by the subclass; _localFieldCount sets how many observable
     * slots the base class keeps.
     */
    protected ImageAndContentCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         FrameLayout childArea, ImageView thumbnail) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childArea = childArea;
        this.thumbnail = thumbnail;
    }

    /**
     * Abstract so the concrete binding decides whether a new presenter is observed and triggers a
     * rebind.
     */
    public abstract void setPresenter(@Nullable ImageAndContentPresenter presenter);

    @Nullable
    public ImageAndContentPresenter getPresenter() {
        return mPresenter;
    }

    /**
     * Left to the concrete binding, like setPresenter.
     */
    public abstract void setHandler(@Nullable ImageAndContentComponent handler);

    @Nullable
    public ImageAndContentComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static ImageAndContentCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageAndContentCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the inflated view is
        // not added to it.
        return ViewDataBinding.<ImageAndContentCompBinding>inflateInternal(inflater, R.layout.image_and_content_comp, root, attachToRoot, component);
    }

    @NonNull
    public static ImageAndContentCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageAndContentCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false: the view is returned detached and the caller must attach it.
        return ViewDataBinding.<ImageAndContentCompBinding>inflateInternal(inflater, R.layout.image_and_content_comp, null, false, component);
    }

    @NonNull
    public static ImageAndContentCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ImageAndContentCompBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view of image_and_content_comp; the cast holds because the lookup uses
        // this layout id.
        return (ImageAndContentCompBinding)bind(component, view, R.layout.image_and_content_comp);
    }
}
