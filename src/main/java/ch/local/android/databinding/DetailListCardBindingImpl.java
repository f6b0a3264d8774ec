/*
 * Shows a CardPresenter's title in the card's text view and rebinds whenever the presenter is
 * replaced or reports a change. setPresenter and onFieldChange record what changed as bits in
 * mDirtyFlags, always under synchronized(this), and then request a rebind. executeBindings later
 * takes and clears those bits, reads the title once and writes it to the view. Bit 0x1 marks a new
 * presenter, 0x2 a title change and 0x4 a full refresh, and any of the three rewrites the title.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DetailListCardBindingImpl extends DetailListCardBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The contentRoot view fills slot 2 of the bindings array, which the private constructor
        // casts to LinearLayout for the superclass.
        sViewsWithIds.put(ch.local.android.R.id.contentRoot, 2);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public DetailListCardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root and fills a three-slot array: slot 2 comes from the
        // id table above, and slots 0 and 1 are the views whose tags the private constructor
        // clears.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListCardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the presenter, in slot 0, is ever
        // registered.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Setting bit 0x4 makes the first executeBindings write the text view even if no presenter
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone passes the 0x7 mask test in
                // executeBindings, so everything is rewritten.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // 19: presenter
            if (19 == variableId) {
                setPresenter((ch.local.android.ui.presenter.CardPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.presenter.CardPresenter Presenter) {
        // Slot 0 is the presenter's observer slot; onFieldChange receives later notifications from
        // the new presenter with localFieldId 0.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // 19 is the same presenter id that setVariable dispatches on.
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
        // 0: whole object changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 36: title
        else if (fieldId == 36) {
            // A title-only notification sets 0x2, which passes the same 0x7 test as a new
            // presenter, so the title is read again.
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change that arrives while the
            // views are being written sets fresh bits and triggers another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitle = null;
        ch.local.android.ui.presenter.CardPresenter Presenter = mPresenter;
        // Example: after a title change dirtyFlags is 0x2, and 0x2 & 0x7 = 0x2 is nonzero, so the
        // title is read.
        if ((dirtyFlags & 0x7L) != 0) {



                // With no presenter, presenterTitle stays null and null is written to the text
                // view.
                if (Presenter != null) {
                    // read presenter.title
                    presenterTitle = Presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): presenter.title
        flag 2 (0x4L): null
    flag mapping end*/
}
