/*
 * Exposes the RecyclerView root of horizontal_scroll_component along with a bindable presenter and
 * handler, plus static factories that inflate the layout or bind a view already inflated from it.
 * Overloads without a component forward with DataBindingUtil.getDefaultComponent() to the
 * deprecated ones, which call ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.horizontal_scroll_component.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.ui.prescomp.HorizontalScrollComponent;
import ch.local.android.ui.prescomp.HorizontalScrollPresenter;

public abstract class HorizontalScrollComponentBinding extends ViewDataBinding {

    /**
     * Root RecyclerView of the layout; the concrete binding sets its adapter from the presenter.
     */
    @NonNull
    public final RecyclerView childArea;

    /**
     * Presenter and handler are written by the subclass setters and read through the getters; null
     * until set.
     */
    @Bindable
    protected HorizontalScrollPresenter mPresenter;

    @Bindable
    protected HorizontalScrollComponent mHandler;

    protected HorizontalScrollComponentBinding(Object _bindingComponent, View _root,
                                               int _localFieldCount, RecyclerView childArea) {
        super(_bindingComponent, _root, _localFieldCount);
        this.childArea = childArea;
    }

    /**
     * Abstract so the concrete binding can register the presenter for change callbacks and request
     * a rebind.
     */
    public abstract void setPresenter(@Nullable HorizontalScrollPresenter presenter);

    @Nullable
    public HorizontalScrollPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable HorizontalScrollComponent handler);

    @Nullable
    public HorizontalScrollComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static HorizontalScrollComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalScrollComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only lends layout parameters and the new view is not added
        // to it.
        return ViewDataBinding.<HorizontalScrollComponentBinding>inflateInternal(inflater, R.layout.horizontal_scroll_component, root, attachToRoot, component);
    }

    @NonNull
    public static HorizontalScrollComponentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalScrollComponentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Null root and false: the view comes back detached for the caller to place.
        return ViewDataBinding.<HorizontalScrollComponentBinding>inflateInternal(inflater, R.layout.horizontal_scroll_component, null, false, component);
    }

    @NonNull
    public static HorizontalScrollComponentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static HorizontalScrollComponentBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Binds an existing view of horizontal_scroll_component; the cast holds because the lookup
        // uses this layout id.
        return (HorizontalScrollComponentBinding)bind(component, view, R.layout.horizontal_scroll_component);
    }
}
