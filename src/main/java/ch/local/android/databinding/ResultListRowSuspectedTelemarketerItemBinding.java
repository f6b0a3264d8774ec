/*
 * Defines the typed binding for the suspected-telemarketer result row. It exposes the row's
 * ImageView as a public field and holds a bindable entry presenter and a handler view holder.
 * Static factories either inflate the row layout or wrap a view already inflated from it. In each
 * pair, the short overload supplies DataBindingUtil's default component to the deprecated
 * overload, which passes the layout id to ViewDataBinding. The abstract setters leave it to the
 * subclass to decide how a new entry reaches the views.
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
import ch.local.android.adapter.resultlist.holder.SuspectedTelemarketerViewHolder;
import ch.local.android.ui.presenter.ResultListSuspectedTelemarketerPresenter;

public abstract class ResultListRowSuspectedTelemarketerItemBinding extends ViewDataBinding {
    /**
     * Handed in by the subclass from its binding array; it is exposed for direct access and has no
     * bound value.
     */
    @NonNull
    public final ImageView imageView;
    @Bindable
    protected ResultListSuspectedTelemarketerPresenter mEntry;

    @Bindable
    protected SuspectedTelemarketerViewHolder mHandler;

    /**
     * The ImageView is received from the subclass after the views have been mapped, because this
     * class does not search the layout itself.
     */
    protected ResultListRowSuspectedTelemarketerItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setHandler(@Nullable SuspectedTelemarketerViewHolder Handler);

    @Nullable
    public SuspectedTelemarketerViewHolder getHandler() {
        return mHandler;
    }

    public abstract void setEntry(@Nullable ResultListSuspectedTelemarketerPresenter Entry);

    @Nullable
    public ResultListSuspectedTelemarketerPresenter getEntry() {
        return mEntry;
    }

    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true, the inflated row is added to root; with false, root only
        // supplies layout parameters, or none if it is null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ResultListRowSuspectedTelemarketerItemBinding>inflateInternal(inflater, R.layout.result_list_row_suspected_telemarketer_item, root, attachToRoot, component);
    }

    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view to a
        // container itself.
        return ViewDataBinding.<ResultListRowSuspectedTelemarketerItemBinding>inflateInternal(inflater, R.layout.result_list_row_suspected_telemarketer_item, null, false, component);
    }

    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from this layout; the cast relies on the view
        // having come from that layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ResultListRowSuspectedTelemarketerItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (ResultListRowSuspectedTelemarketerItemBinding)bind(component, view, R.layout.result_list_row_suspected_telemarketer_item);
    }
}
