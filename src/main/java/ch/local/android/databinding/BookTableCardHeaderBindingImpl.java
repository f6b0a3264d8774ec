/*
 * Shows or hides the root LinearLayout of the booking filter header according to the entry
 * presenter's isHeaderVisible. setEntry observes the entry in slot 0, sets bit 0x1 and requests a
 * rebind. executeBindings takes and clears the flags under the lock and applies the visibility if
 * bit 0x1 or the full-refresh bit 0x2 is set.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;

public class BookTableCardHeaderBindingImpl extends BookTableCardHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookTableCardHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view, the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookTableCardHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x2, so the first pass applies visibility even when no entry has been
        // set; with no entry, that value is false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Id 24 is the only variable accepted; anything else returns false.
        if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable ResultListInformationalBookingFilterPresenter Entry) {
        // Moves observable slot 0 to the new entry, dropping the old one.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ResultListInformationalBookingFilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ResultListInformationalBookingFilterPresenter Entry, int fieldId) {
        // Only whole-object changes of the entry rebind. A single-property notification returns
        // false.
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
            // Copying and clearing under one lock keeps any change made mid-pass for the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean entryIsHeaderVisible = false;
        ResultListInformationalBookingFilterPresenter entry = mEntry;

        // Mask 0x3 covers both bits, so every pass that has any pending bit re-reads the entry.
        if ((dirtyFlags & 0x3L) != 0) {


                // A null entry leaves the flag false, and false is what the header receives.
                if (entry != null) {
                    // read entry.isHeaderVisible()
                    entryIsHeaderVisible = entry.isHeaderVisible();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView0, entryIsHeaderVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
