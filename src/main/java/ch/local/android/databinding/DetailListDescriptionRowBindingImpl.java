/*
 * Writes a DescriptionPresenter's styled text into the description TextView. collapseView and
 * moreOrLess are resolved and exposed to callers, but nothing here sets them. setPresenter and
 * whole-object change notifications set bit 0x1 under the object lock, and invalidateAll sets 0x2.
 * executeBindings copies and clears the bits, then rewrites the text if either is set.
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

import ch.local.android.utilities.views.CollapsibleLayout;

public class DetailListDescriptionRowBindingImpl extends DetailListDescriptionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The id table places collapseView in slot 2 and moreOrLess in slot 3; the row layout,
        // slot 0, and the description, slot 1, are found by tag, so only those two have their tags
        // cleared below.
        sViewsWithIds.put(ch.local.android.R.id.collapseView, 2);
        sViewsWithIds.put(ch.local.android.R.id.moreOrLess, 3);
    }

    public DetailListDescriptionRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the total number of view slots mapBindings fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailListDescriptionRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed field, used by the presenter in slot 0.
        super(bindingComponent, root, 1
            , (CollapsibleLayout) bindings[2]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            );
        this.detailListDescription.setTag(null);
        this.mainRowLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 alone passes the 0x3 test, so the first pass writes the text even with no
                // presenter.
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
            // 19: presenter
            if (19 == variableId) {
                setPresenter((ch.local.android.ui.presenter.DescriptionPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.presenter.DescriptionPresenter Presenter) {
        // Slot 0 now observes the new presenter and drops the previous one.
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
                return onChangePresenter((ch.local.android.ui.presenter.DescriptionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.DescriptionPresenter Presenter, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            // Only whole-object notifications, fieldId 0, are handled; any other property
            // notification returns false and leaves the text as it is.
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
            // Clearing under the lock means a change made during the write sets new bits and
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.text.Spanned presenterText = null;
        ch.local.android.ui.presenter.DescriptionPresenter Presenter = mPresenter;
        // Example: after setPresenter, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so the text is
        // read.
        if ((dirtyFlags & 0x3L) != 0) {



                if (Presenter != null) {
                    // read presenter.text
                    presenterText = Presenter.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The value is a Spanned, so its styling spans reach the TextView; with no presenter,
            // null is written.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailListDescription, presenterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
