/*
 * Keeps an empty-card layout in step with a CardPresenter and an EmptyCardComponent. The presenter
 * supplies the title text and whether it is shown, and also whether the card is clickable; clicks
 * on the card go to the handler. Setters and presenter callbacks set bits in mDirtyFlags and
 * request a rebind. executeBindings takes and clears those bits and writes only the views whose
 * masks match. The click listener and the clickable state are always written together, so a change
 * to either the handler or presenter.clickable refreshes both.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public class EmptyCardBindingImpl extends EmptyCardBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 of the three-slot bindings array is found by the contentRoot id; slots 0 and 1
        // hold the card and its title text.
        sViewsWithIds.put(R.id.contentRoot, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Reused across passes; only the handler it forwards to changes.
     */
    private ch.local.android.databinding.EmptyCardBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public EmptyCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private EmptyCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, the presenter, which setPresenter registers.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 appears in every mask in executeBindings (0x27, 0x3f, 0x29, 0x31), so the
                // next pass writes every view property.
                mDirtyFlags = 0x20L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false; a value of the wrong type fails in the
        // cast.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.EmptyCardComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.CardPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.EmptyCardComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.CardPresenter Presenter) {
        // Makes the presenter observed local field 0 so its property notifications reach
        // onFieldChange.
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
                return onChangePresenter((ch.local.android.ui.presenter.CardPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.CardPresenter Presenter, int fieldId) {
        // fieldId 0 sets bit 0x1, which all three presenter masks include, so title, clickable and
        // titled are all read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            // Ids 4, 36 and 65 set one bit each, as named in the flag mapping. For example, 4 sets
            // 0x4 (presenter.clickable), which only mask 0x27 matches, so the next pass reads
            // isClickable again and re-applies the click binding with the current handler.
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so changes made during the pass are kept for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.EmptyCardComponent Handler = mHandler;
        boolean presenterTitled = false;
        java.lang.String presenterTitle = null;
        boolean presenterClickable = false;
        ch.local.android.ui.presenter.CardPresenter Presenter = mPresenter;
        ch.local.android.databinding.EmptyCardBindingImpl.OnClickListenerImpl HandlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x27 covers the handler, presenter, presenter.clickable and full-invalidate bits.
        // The listener is rebuilt for each of them because setOnClick below needs the listener and
        // the clickable value together. A null handler leaves the listener null.
        if ((dirtyFlags & 0x27L) != 0) {



                if (Handler != null) {
                    // read handler::onClick
                    HandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.EmptyCardBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // 0x3f includes every bit, so this block runs on any flag. A null presenter leaves the
        // defaults: null title, not titled, not clickable.
        if ((dirtyFlags & 0x3fL) != 0) {


                if ((dirtyFlags & 0x29L) != 0) {
                        if (Presenter != null) {
                            // read presenter.title
                            presenterTitle = Presenter.getTitle();
                        }
                }
                // Read under the same mask as the listener, so both values reach setOnClick in the
                // same pass.
                if ((dirtyFlags & 0x27L) != 0) {
                        if (Presenter != null) {
                            // read presenter.clickable
                            presenterClickable = Presenter.isClickable();
                        }
                }
                if ((dirtyFlags & 0x31L) != 0) {
                        if (Presenter != null) {
                            // read presenter.titled
                            presenterTitled = Presenter.isTitled();
                        }
                }
        }
        if ((dirtyFlags & 0x27L) != 0) {

            // ViewBindingAdapter.setOnClick installs the listener and then sets clickable, so with
            // clickable false the card does not respond to taps even when a handler is bound.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, HandlerOnClickAndroidViewViewOnClickListener, presenterClickable);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterTitled);
        }
    }
    /**
     * Forwards a card click to the stored handler; setValue returns null for a null handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.EmptyCardComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.EmptyCardComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): presenter.clickable
        flag 3 (0x8L): presenter.title
        flag 4 (0x10L): presenter.titled
        flag 5 (0x20L): null
    flag mapping end*/
}
