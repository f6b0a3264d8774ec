/*
 * Defines the typed binding for the search-information result row. It holds a bindable entry
 * presenter and a handler view holder, and offers static factories that either inflate the row
 * layout or wrap a view already inflated from it. The setters are abstract, so the concrete
 * subclass decides how a new entry reaches the views, while the getters return the protected
 * fields as they are. In each factory pair, the short overload passes the default component from
 * DataBindingUtil to the deprecated overload, and that overload hands the layout id to
 * ViewDataBinding.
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
import ch.local.android.adapter.resultlist.holder.SearchInformationViewHolder;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;

public abstract class ResultListRowSearchInformationBinding extends ViewDataBinding {
    /**
     * Presenter whose title, subtitle and subtitle flag fill the row; it is null until setEntry is
     * called.
     */
    @Bindable
    protected ResultListSearchInformationPresenter mEntry;

    /**
     * View holder given to the row through the handler variable; it is stored here and is not read
     * while binding.
     */
    @Bindable
    protected SearchInformationViewHolder mHandler;

    /**
     * The local field count tells ViewDataBinding how many observable slots to reserve for
     * listening to bound objects.
     */
    protected ResultListRowSearchInformationBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setHandler(@Nullable SearchInformationViewHolder Handler);

    @Nullable
    public SearchInformationViewHolder getHandler() {
        return mHandler;
    }

    public abstract void setEntry(@Nullable ResultListSearchInformationPresenter Entry);

    @Nullable
    public ResultListSearchInformationPresenter getEntry() {
        return mEntry;
    }

    @NonNull
    public static ResultListRowSearchInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters, or none if it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSearchInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResultListRowSearchInformationBinding>inflateInternal(inflater, R.layout.result_list_row_search_information, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListRowSearchInformationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSearchInformationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ResultListRowSearchInformationBinding>inflateInternal(inflater, R.layout.result_list_row_search_information, null, false, component);
    }

    @NonNull
    public static ResultListRowSearchInformationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout instead of inflating a new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSearchInformationBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListRowSearchInformationBinding)bind(component, view, R.layout.result_list_row_search_information);
    }
}
