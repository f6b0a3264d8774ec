/*
 * Keeps the text view of the suspected-telemarketer row in step with the bound presenter. setEntry
 * and any property change on the entry set bit 0x1 in mDirtyFlags and request a rebind.
 * executeBindings then clears the bits and writes the entry's text. The constructor maps three
 * views, passes the ImageView up to the public field, and calls invalidateAll so that the first
 * pass runs with bit 0x4. The handler is stored but sets no bit.
 */
package ch.local.android.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.SuspectedTelemarketerViewHolder;
import ch.local.android.ui.presenter.ResultListSuspectedTelemarketerPresenter;

public class ResultListRowSuspectedTelemarketerItemBindingImpl extends ResultListRowSuspectedTelemarketerItemBinding  {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Maps the view with id imageView to binding index 2, so that mapBindings puts it in
        // bindings[2] for the superclass field.
        sViewsWithIds.put(R.id.imageView, 2);
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;

    public ResultListRowSuspectedTelemarketerItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Index 0 is the root frame, 1 is the text view, and 2 is the ImageView found through
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultListRowSuspectedTelemarketerItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the entry; the ImageView is passed on for the
        // public field.
        super(bindingComponent, root, 1
            , (ImageView) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4, replacing the all-ones starting value; since 0x4 & 0x5 is not zero,
                // the first pass writes the text even when entry is null.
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
        // 1: handler, 24: entry
        if (1 == variableId) {
            setHandler((SuspectedTelemarketerViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ResultListSuspectedTelemarketerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SuspectedTelemarketerViewHolder Handler) {
        // Sets no dirty bit and requests no rebind, so changing only the handler leaves the views
        // as they are.
        this.mHandler = Handler;
    }
    @Override
    public void setEntry(@Nullable ResultListSuspectedTelemarketerPresenter Entry) {
        // Moves the property-change listener from the old entry to the new one, so that changes on
        // the presenter reach onFieldChange.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            // ORs so that a pending full invalidation is kept; for example, 0x4 | 0x1 gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ResultListSuspectedTelemarketerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ResultListSuspectedTelemarketerPresenter Entry, int fieldId) {
        switch (fieldId) {
            // any property of entry changed
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding schedule a rebind. Any other field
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
        Spannable entryText = null;
        ResultListSuspectedTelemarketerPresenter entry = mEntry;

        // 0x5 covers the entry bit and the full-invalidation bit; a null entry leaves the text
        // null and clears the view.
        if ((dirtyFlags & 0x5L) != 0) {

                if (entry != null) {
                    // read entry.text
                    entryText = entry.getText();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, entryText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): entry
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
