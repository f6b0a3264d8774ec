/*
 * Binds the social links block's label text to the title of an observed SocialLinksPresenter. A
 * setter or a whole-presenter notification sets the presenter bit and requests a rebind.
 * executeBindings copies and clears the bits and, if either bit is set, reads the title and writes
 * it into label. childArea is mapped into the binding but none of the shown code writes to it.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public  class DetailListSocialLinksBindingImpl extends DetailListSocialLinksBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // This table maps the view with id childArea to slot 2 of the array that mapBindings
        // fills, and the constructor casts that slot to FlexboxLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.childArea, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty bits: 0x1 presenter, 0x2 everything
    private long mDirtyFlags = -1L;

    public DetailListSocialLinksBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // In the 3-slot array, slot 0 is the root LinearLayout, slot 1 is label and slot 2 is
        // childArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListSocialLinksBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the presenter, at slot 0.
        super(bindingComponent, root, 1
            , (com.google.android.flexbox.FlexboxLayout) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.label.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x2 so the first pass writes the label. Before that, mDirtyFlags is
        // -1L, so a binding is already pending.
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is known here; any other id returns false.
        if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.SocialLinksPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.presenter.SocialLinksPresenter Presenter) {
        // This moves the slot-0 observer to the new presenter; null just drops the old
        // registration.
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
        // Slot 0 is the only registered field, so every other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.SocialLinksPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.SocialLinksPresenter Presenter, int fieldId) {
        // 0 stands for a change of the whole presenter
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A non-zero field id, meaning a single property, leaves the bits untouched.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps a change that arrives during the pass for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitle = null;
        ch.local.android.ui.presenter.SocialLinksPresenter presenter = mPresenter;

        // The mask 0x3 covers both the presenter bit 0x1 and the everything bit 0x2, so one mask
        // serves both the read and the write.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter, the title stays null and the label text is set to null.
                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, presenterTitle);
        }
    }
}
