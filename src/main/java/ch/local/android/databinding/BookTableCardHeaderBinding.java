/*
 * Declares the binding for the booking filter header layout: one bindable entry presenter, no
 * exposed views, and static factories that inflate or bind the book_table_card_header layout.
 * BookTableCardHeaderBindingImpl and BookTableCardHeaderBindingW380dpImpl both extend it and
 * implement setEntry.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;

public abstract class BookTableCardHeaderBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected ResultListInformationalBookingFilterPresenter mEntry;

    /**
     * Takes no view parameters, since the layout exposes no views as fields; _localFieldCount sets
     * the observable slots for the subclass.
     */
    protected BookTableCardHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setEntry(@Nullable ResultListInformationalBookingFilterPresenter Entry);

    /**
     * Returns the last entry given to setEntry, or null before any was set.
     */
    @Nullable
    public ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter getEntry() {
        return mEntry;
    }
    @NonNull
    public static BookTableCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookTableCardHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.book_table_card_header, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookTableCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false for attaching, which leaves placement of the root to the
        // caller.
        return (BookTableCardHeaderBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.book_table_card_header, null, false, bindingComponent);
    }
    @NonNull
    public static BookTableCardHeaderBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Binds a view that was already inflated from this layout.
        return (BookTableCardHeaderBinding)bind(bindingComponent, view, ch.local.android.R.layout.book_table_card_header);
    }
}
