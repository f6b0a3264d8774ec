/*
 * Declares the binding of a layout holding a single list, with a bindable handler and presenter
 * whose setters a subclass supplies. The constructor only stores the RecyclerView it is given.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.ui.prescomp.VerticalGroupComponent;
import ch.local.android.ui.prescomp.VerticalGroupPresenter;

/**
 * Base binding for layout vertical_group_comp: one RecyclerView, a VerticalGroupComponent handler
 * and a VerticalGroupPresenter. The Impl subclass implements the setters.
 */
public abstract class VerticalGroupCompBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Protected so the implementing subclass can read it when binding; callers set it through
     * setHandler.
     */
    @Bindable
    protected VerticalGroupComponent mHandler;
    /**
     * Set through setPresenter and read by the subclass when it binds.
     */
    @Bindable
    protected VerticalGroupPresenter mPresenter;

    protected VerticalGroupCompBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    public abstract void setHandler(@Nullable VerticalGroupComponent Handler);

    public abstract void setPresenter(@Nullable VerticalGroupPresenter Presenter);
}
