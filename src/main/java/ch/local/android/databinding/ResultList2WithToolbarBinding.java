/*
 * Ties the result list layout with toolbar to a binding that exposes its FrameLayout background
 * and its RecyclerView and declares no variables. Each static inflate overload without a component
 * passes DataBindingUtil's default component on to a deprecated overload. That overload inflates
 * R.layout.result_list2_with_toolbar through ViewDataBinding. bind wraps a view that was already
 * inflated from that layout.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;

public abstract class ResultList2WithToolbarBinding extends ViewDataBinding {
    /**
     * The background container found by its id during mapping. It is assigned once in the
     * constructor.
     */
    @NonNull
    public final FrameLayout background;
    /**
     * The binding sets nothing on this list view, so callers configure it themselves.
     */
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Stores the views that the subclass located. The casts there must match the layout's view
     * types.
     */
    protected ResultList2WithToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout background, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static ResultList2WithToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultList2WithToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ResultList2WithToolbarBinding>inflateInternal(inflater, R.layout.result_list2_with_toolbar, root, attachToRoot, component);
    }

    @NonNull
    public static ResultList2WithToolbarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultList2WithToolbarBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with a null parent.
        return ViewDataBinding.<ResultList2WithToolbarBinding>inflateInternal(inflater, R.layout.result_list2_with_toolbar, null, false, component);
    }

    @NonNull
    public static ResultList2WithToolbarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ResultList2WithToolbarBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from result_list2_with_toolbar.
        return (ResultList2WithToolbarBinding)bind(component, view, R.layout.result_list2_with_toolbar);
    }
}
