/*
 * Declares the binding for the free-table search header layout: one bindable presenter, no exposed
 * views, and static factories that inflate or bind the book_table_card_header_comp layout. A
 * subclass supplies setPresenter.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.local.android.ui.prescomp.FreeTableSearchPresenter;

public abstract class BookTableCardHeaderCompBinding extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected FreeTableSearchPresenter mPresenter;

    /**
     * Takes no views, only the observable slot count for the subclass.
     */
    protected BookTableCardHeaderCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setPresenter(@Nullable FreeTableSearchPresenter Presenter);

    /**
     * Returns the last presenter stored by setPresenter, or null.
     */
    @Nullable
    public ch.local.android.ui.prescomp.FreeTableSearchPresenter getPresenter() {
        return mPresenter;
    }
    @NonNull
    public static BookTableCardHeaderCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, which is null unless one was registered.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (BookTableCardHeaderCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.book_table_card_header_comp, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static BookTableCardHeaderCompBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderCompBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Null parent and false for attaching: the caller places the root view.
        return (BookTableCardHeaderCompBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.book_table_card_header_comp, null, false, bindingComponent);
    }
    @NonNull
    public static BookTableCardHeaderCompBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static BookTableCardHeaderCompBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Wraps an already inflated view of this layout rather than creating a new one.
        return (BookTableCardHeaderCompBinding)bind(bindingComponent, view, ch.local.android.R.layout.book_table_card_header_comp);
    }
}
