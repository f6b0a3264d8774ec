/*
 * Drives the root LinearLayout's visibility from a presenter's header flag for the w380dp variant
 * of a card header layout. Dirty bits record what changed: 0x1 is set when a presenter is assigned
 * or reports a change, and 0x2 is set by a full invalidation. executeBindings consumes those bits
 * under the object lock and calls isHeaderVisible on the presenter, or uses false if it is null.
 * It then passes that boolean to the root view, so setters only mark state while the view work
 * happens later.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BookTableCardHeaderCompBindingW380dpImpl extends BookTableCardHeaderCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public BookTableCardHeaderCompBindingW380dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Requests one binding slot from mapBindings; index 0 is the root LinearLayout, and the
        // null tables mean nothing else is collected.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BookTableCardHeaderCompBindingW380dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared before setRootTag associates root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Starts with dirty bits 0x2 so the first executeBindings evaluates the visibility
        // expression even before any presenter is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2, which is enough to re-evaluate every
                // expression because it matches the 0x3 mask.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts variable id 19 only, routing it to setPresenter; other ids yield false and leave
        // state untouched.
        if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter) {
        // updateRegistration moves observation to the new presenter under local field 0; a null
        // presenter ends observation.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        // Marking bit 0x1 before requestRebind ensures the pending pass sees the presenter change.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter, int fieldId) {
        // A change notification with field id 0 sets bit 0x1 and returns true; other ids return
        // false, so nothing is re-read.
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
            // Reading and zeroing mDirtyFlags inside one synchronized block keeps concurrent
            // setters from losing their bits.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;
        // visibility
        boolean visibleHeader = false;

        // Either bit 0x1 or 0x2 triggers the read; e.g. after setPresenter, 0x1 & 0x3 = 0x1.
        if ((dirtyFlags & 0x3L) != 0) {



                    if (presenter != null) {
                        // read presenter.headerVisible
                        visibleHeader = presenter.isHeaderVisible();
                    }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView0, visibleHeader);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
    flag mapping end*/
}
