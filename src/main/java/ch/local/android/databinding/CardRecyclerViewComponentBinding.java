/*
 * Declares the binding for the card_recycler_view_component layout. It exposes its RecyclerView as
 * a public final field set once in the constructor. It also carries two bindable values, a card
 * presenter and a View.OnClickListener handler; each has a getter here and a setter implemented by
 * a subclass. Static factories inflate the layout or bind to an existing view, and the overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent().
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class CardRecyclerViewComponentBinding extends ViewDataBinding {
    /**
     * The subclass passes in the RecyclerView taken from its binding slots, along with the number
     * of locals it observes.
     */
    protected CardRecyclerViewComponentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount
        );
        // The RecyclerView reference is stored once; as a final field it cannot be replaced later.
        this.recyclerView = recyclerView;
    }

    /**
     * The concrete subclass decides how the presenter reaches the views and when to rebind.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.CardWithActionPresenter Presenter);
    @Nullable
    public ch.local.android.ui.presenter.CardWithActionPresenter getPresenter() { return mPresenter; }
    /**
     * Takes a plain View.OnClickListener; null is allowed by the annotation.
     */
    public abstract void setHandler(@Nullable android.view.View.OnClickListener Handler);
    @Nullable
    public android.view.View.OnClickListener getHandler() { return mHandler; }
    @NonNull
    public static CardRecyclerViewComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardRecyclerViewComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates card_recycler_view_component into root; attachToRoot decides whether the view
        // is added to root.
        return androidx.databinding.ViewDataBinding.<CardRecyclerViewComponentBinding>inflateInternal(inflater, ch.local.android.R.layout.card_recycler_view_component, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static CardRecyclerViewComponentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardRecyclerViewComponentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Creates the views with no parent and without attaching, so the caller adds the root
        // where it is needed.
        return androidx.databinding.ViewDataBinding.<CardRecyclerViewComponentBinding>inflateInternal(inflater, ch.local.android.R.layout.card_recycler_view_component, null, false, bindingComponent);
    }
    @NonNull
    public static CardRecyclerViewComponentBinding bind(@NonNull android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static CardRecyclerViewComponentBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // The layout id selects the binding class; the cast assumes view belongs to this layout.
        return (CardRecyclerViewComponentBinding)bind(bindingComponent, view, ch.local.android.R.layout.card_recycler_view_component);
    }

    /**
     * Non-null by annotation and set only in the constructor, so callers can use it directly once
     * they have the binding.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    /**
     * Read by getPresenter and written by the subclass's setPresenter.
     */
    @Bindable
    protected ch.local.android.ui.presenter.CardWithActionPresenter mPresenter;
    /**
     * Read by getHandler; the subclass's setHandler writes it.
     */
    @Bindable
    protected android.view.View.OnClickListener mHandler;
}
