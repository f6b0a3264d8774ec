/*
 * Binds a presenter and a click handler to a button layout: a root FrameLayout wrapping an
 * AppCompatButton. The presenter's active flag sets the root's enabled state and picks one of two
 * color resources for the button's background tint, and its title becomes the button text. The
 * handler's onClick is reached through a cached OnClickListenerImpl installed on the root. Setters
 * set dirty bits (presenter 0x1, handler 0x2, invalidation 0x4) and request a rebind.
 * executeBindings then updates only the view groups whose bits are set.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class ButtonCompBindingImpl extends ButtonCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton mboundView1;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ButtonCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root FrameLayout and index 1 the AppCompatButton.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ButtonCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1: only the presenter is observed, while the handler is a plain
        // value with no change tracking.
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.appcompat.widget.AppCompatButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 overlaps both masks used by executeBindings (0x5 and 0x6), so every view
                // property is rebound.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 goes to setHandler and id 19 to setPresenter; any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ButtonComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ButtonPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.prescomp.ButtonComponent Handler) {
        // No updateRegistration here, so the listener changes only when setHandler is called
        // again.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.ButtonPresenter Presenter) {
        // Observes the presenter as local field 0 so its notifications reach onFieldChange and
        // re-mark bit 0x1.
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
                return onChangePresenter((ch.local.android.ui.prescomp.ButtonPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.ButtonPresenter Presenter, int fieldId) {
        // Only field id 0 counts as a change; other ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot then clear under the lock, so setters racing with the bind keep their bits
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ButtonComponent handler = mHandler;
        ch.local.android.ui.prescomp.ButtonPresenter presenter = mPresenter;
        // enabled
        boolean active = false;
        // drawableTint
        int colorAction = 0;
        // text
        java.lang.String title = null;
        // onClick
        OnClickListenerImpl handlerOnClickListener = null;


        // Mask 0x6 is handler (0x2) plus invalidation (0x4). E.g. setHandler alone leaves dirty
        // bits 0x2, so this block runs while 0x2 & 0x5 = 0 skips text and tint.
        if ((dirtyFlags & 0x6L) != 0) {

                    if (handler != null) {
                        // read handler::onClick, reusing the cached listener
                        if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                            mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        handlerOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                    }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                    if (presenter != null) {
                        // read presenter.active
                        active = presenter.getActive();
                        // read presenter.title
                        title = presenter.getTitle();
                    }
            // Records which branch active took as bit 0x10 (true) or 0x8 (false) in the local
            // copy.
            if((dirtyFlags & 0x5L) != 0) {
                if(active) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                        // read getColorFromResource(presenter.active ? @color/book_action_background_enabled : @color/book_action_background_disabled)
                        colorAction = getColorFromResource(mboundView1, active ? R.color.book_action_background_enabled : R.color.book_action_background_disabled);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Enabled state goes to the root frame; text and background tint go to the inner
            // button.
            this.mboundView0.setEnabled(active);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, title);
            ch.local.android.ui.DataBindingExtensions.setViewBackgroundTint(this.mboundView1, colorAction);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener clears any click listener previously set on the root.
            this.mboundView0.setOnClickListener(handlerOnClickListener);
        }
    }
    /**
     * Forwards root clicks to the current handler. setValue returns null for a null handler, so
     * executeBindings never installs this listener with a null target.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.ButtonComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.ButtonComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // value is non-null whenever this listener was installed through executeBindings,
            // because a null handler made setValue return null.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
        flag 3 (0x8L): presenter.active is false
        flag 4 (0x10L): presenter.active is true
    flag mapping end*/
}
