/*
 * Declares the base type for the media row layout: a preview ImageView and an overlay ImageView,
 * plus two bindable variables (an ActionMediaPresenter for the content and an ActionMediaComponent
 * for clicks). The static inflate and bind helpers resolve to R.layout.detail_list_media_row and
 * return the concrete subclass, which implements the abstract setters.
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

import ch.local.android.R;

public abstract class DetailListMediaRowBinding extends ViewDataBinding {

    /**
     * Source of the preview image url and the overlay icon resource; the concrete setter observes
     * it for changes.
     */
    @Bindable
    protected ch.local.android.ui.presenter.ActionMediaPresenter mPresenter;
    /**
     * Receives taps on the media frame; it is stored without change observation.
     */
    @Bindable
    protected ch.local.android.ui.component.ActionMediaComponent mHandler;

    /**
     * The two image views arrive from slots 1 and 2 of the concrete class's bindings array.
     */
    protected DetailListMediaRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView mediaImage
        , ImageView mediaOverlay
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mediaImage = mediaImage;
        this.mediaOverlay = mediaOverlay;
    }

    @NonNull
    public final android.widget.ImageView mediaImage;
    @NonNull
    public final android.widget.ImageView mediaOverlay;

    /**
     * An implementation must assign mPresenter and request a rebind, since getPresenter only reads
     * the field.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.ActionMediaPresenter Presenter);

    @Nullable
    public ch.local.android.ui.presenter.ActionMediaPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable ch.local.android.ui.component.ActionMediaComponent Handler);

    @Nullable
    public ch.local.android.ui.component.ActionMediaComponent getHandler() {
        return mHandler;
    }
    /**
     * Uses DataBindingUtil's default component; the deprecated four-argument overload lets the
     * caller supply one.
     */
    @NonNull
    public static DetailListMediaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListMediaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListMediaRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_media_row, root, attachToRoot, bindingComponent);
    }
    /**
     * Creates the row with no parent and no attachment.
     */
    @NonNull
    public static DetailListMediaRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListMediaRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DetailListMediaRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_media_row, null, false, bindingComponent);
    }
    /**
     * The cast requires a view inflated from the media row layout.
     */
    @NonNull
    public static DetailListMediaRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListMediaRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DetailListMediaRowBinding)bind(bindingComponent, view, R.layout.detail_list_media_row);
    }
}
