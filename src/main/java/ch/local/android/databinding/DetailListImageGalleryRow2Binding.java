/*
 * Declares the shared base type for the gallery row layout. It exposes the views of that layout as
 * final fields, holds the two bindable variables (a GalleryPresenter and a GalleryComponent
 * handler), and offers static inflate and bind helpers that all resolve to
 * R.layout.detail_list_image_gallery_row2. Setting the variables is left to the concrete subclass,
 * which is the type the inflate and bind helpers actually produce.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class DetailListImageGalleryRow2Binding extends ViewDataBinding {

    /**
     * Readable through getPresenter; it is written only through the subclass's setPresenter, which
     * also schedules the rebind.
     */
    @Bindable
    protected ch.local.android.ui.presenter.GalleryPresenter mPresenter;
    /**
     * Click target for the row's "show more" action; the concrete setter stores it without
     * observing it for changes.
     */
    @Bindable
    protected ch.local.android.ui.component.GalleryComponent mHandler;

    /**
     * The view arguments are assigned to the public fields in the order the concrete constructor
     * passes them from its bindings array.
     */
    protected DetailListImageGalleryRow2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , View centerShim
        , TextView hint
        , ImageView image1
        , ImageView image2
        , ImageView image3
        , ImageView image4
        , ImageView image5
        , ImageView image6
        , RelativeLayout imageGalleryRow
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.centerShim = centerShim;
        this.hint = hint;
        this.image1 = image1;
        this.image2 = image2;
        this.image3 = image3;
        this.image4 = image4;
        this.image5 = image5;
        this.image6 = image6;
        this.imageGalleryRow = imageGalleryRow;
    }

    /**
     * Referenced by layout position only; no binding expression writes to it.
     */
    @NonNull
    public final android.view.View centerShim;
    @NonNull
    public final android.widget.TextView hint;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.ImageView image2;
    @NonNull
    public final android.widget.ImageView image3;
    @NonNull
    public final android.widget.ImageView image4;
    @NonNull
    public final android.widget.ImageView image5;
    @NonNull
    public final android.widget.ImageView image6;
    @NonNull
    public final android.widget.RelativeLayout imageGalleryRow;

    /**
     * The implementation must store the value in mPresenter and request a rebind, because the
     * getter only returns the field.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.GalleryPresenter Presenter);

    @Nullable
    public ch.local.android.ui.presenter.GalleryPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable ch.local.android.ui.component.GalleryComponent Handler);

    @Nullable
    public ch.local.android.ui.component.GalleryComponent getHandler() {
        return mHandler;
    }
    /**
     * Uses the process-wide default binding component; the deprecated overload below takes it
     * explicitly.
     */
    @NonNull
    public static DetailListImageGalleryRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListImageGalleryRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListImageGalleryRow2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_image_gallery_row2, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root is never attached and its layout params come from no
     * container.
     */
    @NonNull
    public static DetailListImageGalleryRow2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListImageGalleryRow2Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DetailListImageGalleryRow2Binding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_image_gallery_row2, null, false, bindingComponent);
    }
    /**
     * Expects a view that was inflated from the gallery row layout; the cast fails for a view from
     * any other layout.
     */
    @NonNull
    public static DetailListImageGalleryRow2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListImageGalleryRow2Binding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DetailListImageGalleryRow2Binding)bind(bindingComponent, view, R.layout.detail_list_image_gallery_row2);
    }
}
