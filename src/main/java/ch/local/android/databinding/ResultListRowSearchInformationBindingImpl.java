/*
 * Keeps the two text views of the search-information row in step with the bound presenter. A
 * setter or a property change on the entry sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings then takes the bits and writes the title, the subtitle and the subtitle
 * visibility in a single pass. Bit 0x1 marks a new or changed entry, and bit 0x4 marks a full
 * invalidation, which the constructor sets through invalidateAll. The handler is stored but marks
 * no bit.
 */
package ch.local.android.databinding;

import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.adapter.resultlist.holder.SearchInformationViewHolder;
import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.presenter.ResultListSearchInformationPresenter;

public class ResultListRowSearchInformationBindingImpl extends ResultListRowSearchInformationBinding  {

    @Nullable
    private final static ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private final static SparseIntArray sViewsWithIds;
    static {
        // This layout has no included layouts and no views found by id, so mapBindings locates
        // every view by its binding index alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public ResultListRowSearchInformationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds three slots: index 0 is the root frame, and 1 and 2 are the title and
        // subtitle views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ResultListRowSearchInformationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, is kept for the entry; updateRegistration and onFieldChange
        // both refer to it.
        super(bindingComponent, root, 1
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Each view's tag is cleared once the view has been stored, so the tag no longer marks it
        // for binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so that a later bind call on that view can find it.
        setRootTag(root);
        // Sets the full-invalidation bit, so the first pass writes all three view properties even
        // when entry is still null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones starting value; 0x4 & 0x5 is not
                // zero, so every view is written.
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
            setHandler((SearchInformationViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ResultListSearchInformationPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable SearchInformationViewHolder Handler) {
        // Sets no dirty bit and requests no rebind, so changing only the handler leaves the views
        // as they are.
        this.mHandler = Handler;
    }
    @Override
    public void setEntry(@Nullable ResultListSearchInformationPresenter Entry) {
        // Moves the property-change listener from the old entry to the new one, so that changes on
        // the presenter reach onFieldChange.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            // ORs rather than assigns, so a pending full invalidation (0x4) survives; 0x4 | 0x1
            // gives 0x5.
            mDirtyFlags |= 0x1L;
        }
        // Tells any observers of this binding that its entry variable has changed.
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ResultListSearchInformationPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ResultListSearchInformationPresenter Entry, int fieldId) {
        switch (fieldId) {
            // any property of entry changed
            case 0: {
                synchronized(this) {
                        // Returning true makes ViewDataBinding schedule a rebind. Any field id
                        // other than 0 returns false and is ignored.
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
            // Reads and clears the bits under the lock, so a setter that runs during this pass
            // sets fresh bits and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Spannable entrySubTitle = null;
        boolean entryHasSubTitle = false;
        // Reads the field once, so that all three values come from the same presenter.
        ResultListSearchInformationPresenter entry = mEntry;
        Spannable entryTitle = null;

        // 0x5 covers the entry bit and the full-invalidation bit; a stray 0x2 handler bit alone
        // would skip all work here.
        if ((dirtyFlags & 0x5L) != 0) {

                // With a null entry, the texts stay null and hasSubTitle stays false, which clears
                // both views.
                if (entry != null) {
                    // read entry.title
                    entryTitle = entry.getTitle();
                    // read entry.subTitle
                    entrySubTitle = entry.getSubTitle();
                    // read entry.hasSubTitle
                    entryHasSubTitle = entry.hasSubTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, entryTitle);
            TextViewBindingAdapter.setText(this.mboundView2, entrySubTitle);
            // The subtitle's visibility follows hasSubTitle, which is false when entry is null.
            DataBindingExtensions.setViewVisibility(this.mboundView2, entryHasSubTitle);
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
