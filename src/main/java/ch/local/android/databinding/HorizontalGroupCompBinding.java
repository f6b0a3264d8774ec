/*
 * Exposes the single LinearLayout root of horizontal_group_comp together with two bindable
 * variables, a presenter and a handler, and static factories that inflate the layout or bind an
 * existing view of it. Overloads without a component argument forward to the deprecated ones using
 * DataBindingUtil.getDefaultComponent(), which then reach ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.horizontal_group_comp.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.HorizontalGroupComponent;
import ch.local.android.ui.prescomp.HorizontalGroupPresenter;

public abstract class HorizontalGroupCompBinding extends ViewDataBinding {

    /**
     * Root view of the layout, and the only view this binding holds.
     */
    @NonNull
    public final LinearLayout contentRoot;

    /**
     * Presenter and handler are written only by the subclass setters and read back through the
     * getters; both are null until set.
     */
    @Bindable
    protected HorizontalGroupPresenter mPresenter;

    @Bindable
    protected HorizontalGroupComponent mHandler;

    protected HorizontalGroupCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                         LinearLayout contentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
    }

    /**
     * Abstract so the concrete binding decides whether a new presenter is observed and when the
     * layout is rebound.
     */
    public abstract void setPresenter(@Nullable HorizontalGroupPresenter presenter);

    @Nullable
    public HorizontalGroupPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable HorizontalGroupComponent handler);

    @Nullable
    public HorizontalGroupComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static HorizontalGroupCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalGroupCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates with the caller's component; when attachToRoot is false, root only provides
        // layout parameters and the view is not added to it.
        return ViewDataBinding.<HorizontalGroupCompBinding>inflateInternal(inflater, R.layout.horizontal_group_comp, root, attachToRoot, component);
    }

    @NonNull
    public static HorizontalGroupCompBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalGroupCompBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root with attachToRoot false: the inflated view comes back detached and the caller
        // must add it to a parent.
        return ViewDataBinding.<HorizontalGroupCompBinding>inflateInternal(inflater, R.layout.horizontal_group_comp, null, false, component);
    }

    @NonNull
    public static HorizontalGroupCompBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalGroupCompBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from horizontal_group_comp; the lookup uses this layout
        // id, which is what the cast relies on.
        return (HorizontalGroupCompBinding)bind(component, view, R.layout.horizontal_group_comp);
    }
}
