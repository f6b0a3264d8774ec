/*
 * Keeps the single text view of the undefined-type row in step with the entry presenter. Since
 * there is no handler, only two bits are used: 0x1 for a new or changed entry and 0x2 for a full
 * invalidation. setEntry and property changes set 0x1 and request a rebind. executeBindings clears
 * the bits and writes the entry's String text. The constructor's call to invalidateAll makes sure
 * the first pass runs before any entry is set.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.ui.presenter.ResultListUndefinedPresenter;

public class ResultListRowUndefinedBindingImpl extends ResultListRowUndefinedBinding  {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ResultListRowUndefinedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ResultListRowUndefinedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the entry; updateRegistration and onFieldChange
        // both refer to it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Here the full-invalidation bit is 0x2, not 0x4, because this binding has no
                // handler flag.
                mDirtyFlags = 0x2L;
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
        // 24: entry
        if (24 == variableId) {
            setEntry((ResultListUndefinedPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEntry(@Nullable ResultListUndefinedPresenter Entry) {
        // Moves the property-change listener from the old entry to the new one, so that changes on
        // the presenter reach onFieldChange.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            // ORs so that a pending full invalidation is kept; for example, 0x2 | 0x1 gives 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ResultListUndefinedPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ResultListUndefinedPresenter Entry, int fieldId) {
        switch (fieldId) {
            // any property of entry changed
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding schedule a rebind; any other field
                        // id returns false and is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the bits under the lock, so a change made during this pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String entryText = null;
        ResultListUndefinedPresenter entry = mEntry;

        // 0x3 covers both bits, so a new entry (0x1) or a full invalidation (0x2) each cause the
        // text to be written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (entry != null) {
                    // read entry.text
                    entryText = entry.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With a null entry, entryText stays null and the view's text is cleared.
            TextViewBindingAdapter.setText(this.mboundView1, entryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): null
    flag mapping end*/
}
