/*
 * Defines the typed binding for the result row of undefined type, which has a single bindable
 * entry presenter and no handler. The abstract setEntry leaves it to a subclass to push the entry
 * into the views, while getEntry returns the stored field. Static factories either inflate the row
 * layout or wrap a view already inflated from it. Each short overload supplies DataBindingUtil's
 * default component to its deprecated partner, which passes the layout id to ViewDataBinding.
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

import ch.local.android.R;
import ch.local.android.ui.presenter.ResultListUndefinedPresenter;

public abstract class ResultListRowUndefinedBinding extends ViewDataBinding {
    @Bindable
    protected ResultListUndefinedPresenter mEntry;

    /**
     * The local field count reserves the observable slots that ViewDataBinding uses to watch bound
     * objects.
     */
    protected ResultListRowUndefinedBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setEntry(@Nullable ResultListUndefinedPresenter Entry);

    @Nullable
    public ResultListUndefinedPresenter getEntry() {
        return mEntry;
    }

    @NonNull
    public static ResultListRowUndefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters, or none if it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowUndefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResultListRowUndefinedBinding>inflateInternal(inflater, R.layout.result_list_row_undefined, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListRowUndefinedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowUndefinedBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ResultListRowUndefinedBinding>inflateInternal(inflater, R.layout.result_list_row_undefined, null, false, component);
    }

    @NonNull
    public static ResultListRowUndefinedBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowUndefinedBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListRowUndefinedBinding)bind(component, view, R.layout.result_list_row_undefined);
    }
}
