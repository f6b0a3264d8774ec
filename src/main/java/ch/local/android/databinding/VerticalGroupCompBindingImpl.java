/*
 * Binds a presenter and a click handler onto a single RecyclerView root, rewriting only the view
 * properties whose dirty bits are set. Setters and presenter property callbacks OR one bit into
 * mDirtyFlags and request a rebind. executeBindings then takes a snapshot of the bits, clears
 * them, reads the presenter's clickable state and click effect, and applies them. The bits are 0x1
 * for a new or fully changed presenter, 0x2 for a new handler, 0x4 for presenter property 4 and
 * 0x8 for full invalidation, so 0xf matches any change and 0xd matches everything except a
 * handler-only change.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;

public class VerticalGroupCompBindingImpl extends VerticalGroupCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public VerticalGroupCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the layout's tagged views into an array of size 1; there are no
        // includes and no id-only views, so slot 0 holds the RecyclerView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private VerticalGroupCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the presenter, registered in
        // setPresenter.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[0]
            );
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass applies every expression even if no variable
        // has been set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing. 0x8 alone falls inside every mask tested in
                // executeBindings, so it forces a full rebind.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than the handler (1) or presenter (19) returns false, so the caller knows
        // this layout does not use that variable.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.VerticalGroupComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.VerticalGroupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.prescomp.VerticalGroupComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.VerticalGroupPresenter Presenter) {
        // Register first so that property callbacks from this presenter arrive in onFieldChange as
        // local field 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // A true result makes the base class schedule a rebind; unknown local fields
                // return false.
                return onChangePresenter((ch.local.android.ui.prescomp.VerticalGroupPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.VerticalGroupPresenter Presenter, int fieldId) {
        // 0: every property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Changes to presenter properties other than 0 and 4 are ignored and cause no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under one lock means a setter that runs meanwhile sets fresh bits
        // for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.VerticalGroupComponent handler = mHandler;
        boolean presenterClickable = false;
        boolean presenterClickableNot = false;
        android.graphics.drawable.Drawable presenterGetClickEffectViewGetContextPresenterClickableFalse = null;
        ch.local.android.ui.prescomp.VerticalGroupPresenter presenter = mPresenter;
        ch.local.android.databinding.VerticalGroupCompBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {



                // With a null handler the listener stays null, so the view is given no click
                // listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.VerticalGroupCompBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }


                // Read on every pass, because setOnClick below also runs on handler-only changes
                // and would otherwise receive false. A null presenter counts as not clickable.
                if (presenter != null) {
                    // read presenter.clickable
                    presenterClickable = presenter.isClickable();
                }
                // Example: a handler-only change gives dirtyFlags 0x2, and 0x2 & 0xd is 0, so the
                // inverted flag and the click effect are left untouched.
                if ((dirtyFlags & 0xdL) != 0) {

                        // read !presenter.clickable
                        presenterClickableNot = !presenterClickable;
                        // read presenter.getClickEffect(getRoot().getContext(), presenter.clickable, false)
                        presenterGetClickEffectViewGetContextPresenterClickableFalse = (presenter != null) ? presenter.getClickEffect(getRoot().getContext(), presenterClickable, false) : null;
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.recyclerView.setFocusable(presenterClickable);
            // A presenter that is null or not clickable freezes the list layout; a clickable one
            // unfreezes it.
            this.recyclerView.setLayoutFrozen(presenterClickableNot);
            // View.setForeground exists only from API 23, so older builds get no click-effect
            // drawable.
            if(getBuildSdkInt() >= 23) {
                this.recyclerView.setForeground(presenterGetClickEffectViewGetContextPresenterClickableFalse);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // Runs on any dirty bit, setting the listener together with the clickable flag.
            ViewBindingAdapter.setOnClick(this.recyclerView, handlerOnClickAndroidViewViewOnClickListener, presenterClickable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.VerticalGroupComponent value;
        /**
         * Returns itself only for a non-null handler, so the result can be passed on directly as
         * an optional listener. The one instance is reused across passes.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.VerticalGroupComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
