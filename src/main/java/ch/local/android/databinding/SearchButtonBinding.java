/*
 * Defines the typed binding for the search button layout. It exposes the layout's ImageView and
 * TextView as public fields and holds a bindable search text and a click listener as the handler.
 * The abstract setters leave to a subclass how these values reach the views, while the getters
 * return the stored fields. Static factories either inflate the layout or wrap an existing view of
 * it, with each short overload supplying DataBindingUtil's default component to its deprecated
 * partner.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class SearchButtonBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass from its mapped views; it is public for direct access.
     */
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView textView;
    @Bindable
    protected String mSearchText;

    @Bindable
    protected View.OnClickListener mHandler;

    /**
     * The two views arrive as constructor arguments because this class does not search the layout
     * itself.
     */
    protected SearchButtonBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView
        , TextView textView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.textView = textView;
    }

    public abstract void setHandler(@Nullable View.OnClickListener Handler);

    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public abstract void setSearchText(@Nullable String SearchText);

    @Nullable
    public String getSearchText() {
        return mSearchText;
    }

    @NonNull
    public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true, the inflated button is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<SearchButtonBinding>inflateInternal(inflater, R.layout.search_button, root, attachToRoot, component);
    }

    @NonNull
    public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchButtonBinding>inflateInternal(inflater, R.layout.search_button, null, false, component);
    }

    @NonNull
    public static SearchButtonBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout; the other overloads use the same layout
        // id.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static SearchButtonBinding bind(@NonNull View view, @Nullable Object component) {
        return (SearchButtonBinding)bind(component, view, R.layout.search_button);
    }
}
