/*
 * Declares the bindable variables, the three exposed views and the factory methods for the
 * simple_entry_row layout. Each inflate and bind overload hands the layout id to the data binding
 * library and casts the result to this type. The abstract setters are left to the subclass, and
 * that is where a new value is turned into a rebind.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.component.SimpleEntryComponent;
import ch.local.android.ui.presenter.SimpleEntryPresenter;

import nu.annat.beholder.ViewInformation;

public abstract class SimpleEntryRowBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ViewInformation mViewInfo;
    @Bindable
    protected SimpleEntryPresenter mPresenter;
    @Bindable
    protected SimpleEntryComponent mHandler;

    protected SimpleEntryRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout childArea, ImageView iconimage, ImageView logoimage) {
        // The local field count tells the base class how many observed slots to reserve for
        // registrations.
        super(_bindingComponent, _root, _localFieldCount);
        this.childArea = childArea;
        this.iconimage = iconimage;
        this.logoimage = logoimage;
    }

    /**
     * Implemented by the subclass, which decides whether the assignment also marks bindings dirty.
     */
    public abstract void setViewInfo(@Nullable ViewInformation ViewInfo);
    @Nullable
    public ViewInformation getViewInfo() {
        return mViewInfo;
    }

    public abstract void setPresenter(@Nullable SimpleEntryPresenter Presenter);
    @Nullable
    public SimpleEntryPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable SimpleEntryComponent Handler);
    @Nullable
    public SimpleEntryComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static SimpleEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the library's default binding component; the overloads that take a component end in
        // inflateInternal with the same layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SimpleEntryRowBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.simple_entry_row, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SimpleEntryRowBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SimpleEntryRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SimpleEntryRowBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.simple_entry_row, null, false, bindingComponent);
    }
    @NonNull
    public static SimpleEntryRowBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated instead of creating one; the cast assumes that
        // view came from simple_entry_row.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SimpleEntryRowBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SimpleEntryRowBinding)bind(bindingComponent, view, ch.local.android.R.layout.simple_entry_row);
    }
    /**
     * Assigned once in the constructor from the views found in the layout; no binding expression
     * writes to childArea.
     */
    public final LinearLayout childArea;
    public final ImageView iconimage;
    public final ImageView logoimage; 
}
