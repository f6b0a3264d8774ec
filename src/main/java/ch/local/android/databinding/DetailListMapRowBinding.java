/*
 * Declares the base type for the map row layout. It holds a single MapView field and offers static
 * inflate and bind helpers that resolve to R.layout.detail_list_map_row. It defines no bindable
 * variables, so the row needs no data after inflation.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class DetailListMapRowBinding extends ViewDataBinding {

    /**
     * The only view argument is the MapView; the concrete constructor passes it from slot 0 of its
     * bindings array.
     */
    protected DetailListMapRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.gms.maps.MapView mapview
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.mapview = mapview;
    }

    @NonNull
    public final com.google.android.gms.maps.MapView mapview;
    @NonNull
    public static DetailListMapRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The deprecated overloads accept an explicit binding component; the others pass
     * DataBindingUtil's default one.
     */
    @NonNull
    @Deprecated
    public static DetailListMapRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListMapRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_map_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailListMapRowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and never attaches, leaving it to the caller to add the root to a
     * container.
     */
    @NonNull
    @Deprecated
    public static DetailListMapRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (DetailListMapRowBinding)ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_map_row, null, false, bindingComponent);
    }
    @NonNull
    public static DetailListMapRowBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The cast assumes the given view was inflated from the map row layout.
     */
    @NonNull
    @Deprecated
    public static DetailListMapRowBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DetailListMapRowBinding)bind(bindingComponent, view, R.layout.detail_list_map_row);
    }
}
