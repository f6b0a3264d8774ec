/*
 * Declares the binding type for the result_list_empty_card layout and exposes its contentRoot
 * LinearLayout. Static factories inflate or bind that layout. The overloads without a component
 * pass DataBindingUtil's default component to their deprecated counterparts, which do the real
 * work through inflateInternal or bind with the layout id.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class ResultListEmptyCardBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout contentRoot;

    /**
     * Subclasses pass in the contentRoot view they have already located. The local field count
     * tells the base class how many observer slots to reserve.
     */
    protected ResultListEmptyCardBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout contentRoot) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentRoot = contentRoot;
    }

    @NonNull
    public static ResultListEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultListEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root and attachToRoot are passed as given, so the new view is added to root only when
        // attachToRoot is true.
        return ViewDataBinding.<ResultListEmptyCardBinding>inflateInternal(inflater, R.layout.result_list_empty_card, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListEmptyCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResultListEmptyCardBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and attachToRoot false, the returned binding's root is not attached, and
        // the caller must add it to a view hierarchy.
        return ViewDataBinding.<ResultListEmptyCardBinding>inflateInternal(inflater, R.layout.result_list_empty_card, null, false, component);
    }

    public static ResultListEmptyCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ResultListEmptyCardBinding bind(@NonNull View view, @Nullable Object component) {
        // The result is cast to this type, so the view must belong to the result_list_empty_card
        // layout.
        return (ResultListEmptyCardBinding)bind(component, view, R.layout.result_list_empty_card);
    }
}
