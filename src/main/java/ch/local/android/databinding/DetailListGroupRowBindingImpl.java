/*
 * Binds a grouped detail-list row: a header block whose visibility and text come from a
 * DetailListGroupPresenter, and a divider whose visibility depends on whether the row's
 * ViewInformation reports itself as first. Setters and change callbacks only set bits in
 * mDirtyFlags and ask for a rebind. executeBindings later reads and clears those bits and touches
 * only the views whose inputs changed. Bit 0x1 tracks viewInfo, bit 0x2 tracks presenter and bit
 * 0x4 stands for a full refresh.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class DetailListGroupRowBindingImpl extends DetailListGroupRowBinding {

    /**
     * Only contentRoot is resolved by view id, into slot 4 of the bindings array; slots 0 to 3 are
     * the views the constructor casts below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.contentRoot, 4);
    }
    @NonNull
    private final android.widget.LinearLayout groupLayout;
    @NonNull
    private final android.widget.LinearLayout headerLayout;
    @NonNull
    private final android.view.View dividerView;
    @NonNull
    private final android.widget.TextView headerText;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public DetailListGroupRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots are requested: four bound views plus contentRoot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListGroupRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 2 is the number of observable local fields: viewInfo in slot 0 and presenter
        // in slot 1, matching the updateRegistration calls in the setters.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[4]
            );
        this.groupLayout = (android.widget.LinearLayout) bindings[0];
        // The tags mapBindings used to find each view are cleared once the reference is held, so
        // the views' tags are free again.
        this.groupLayout.setTag(null);
        this.headerLayout = (android.widget.LinearLayout) bindings[1];
        this.headerLayout.setTag(null);
        this.dividerView = (android.view.View) bindings[2];
        this.dividerView.setTag(null);
        this.headerText = (android.widget.TextView) bindings[3];
        this.headerText.setTag(null);
        setRootTag(root);
        // The first pass must refresh every view, so all work is requested before any variable is
        // set.
        invalidateAll();
    }

    /**
     * Assigns rather than ORs, because 0x4 on its own already matches both masks tested in
     * executeBindings (0x5 and 0x6).
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still set, that is between a setter call and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the two handled here, so callers can tell that the
     * variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (25 == variableId) {
            setViewInfo((nu.annat.beholder.ViewInformation) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.DetailListGroupPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Registering in slot 0 routes later change events from this object to onFieldChange with
     * local id 0, and replaces any earlier registration in that slot.
     */
    @Override
    public void setViewInfo(@Nullable nu.annat.beholder.ViewInformation ViewInfo) {
        updateRegistration(0, ViewInfo);
        this.mViewInfo = ViewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    /**
     * Same pattern as setViewInfo, but uses slot 1 and bit 0x2.
     */
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.DetailListGroupPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfo((nu.annat.beholder.ViewInformation) object, fieldId);
            case 1 :
                return onChangePresenter((ch.local.android.ui.presenter.DetailListGroupPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object change (fieldId 0) marks viewInfo dirty; a notification for a single
     * property returns false and triggers no rebind.
     */
    private boolean onChangeViewInfo(nu.annat.beholder.ViewInformation ViewInfo, int fieldId) {
        // field id 0 stands for a change of all properties
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.DetailListGroupPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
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
        // The flags are copied and reset under the lock, so a setter that runs during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nu.annat.beholder.ViewInformation viewInfo = mViewInfo;
        ch.local.android.ui.presenter.DetailListGroupPresenter presenter = mPresenter;
        boolean viewInfoIsFirst = false;
        boolean viewInfoIsFirstNot = false;
        boolean presenterHasHeader = false;
        java.lang.String presenterHeader = null;

        // Example: after only setPresenter the flags are 0x2, and 0x2 & 0x5 is 0, so the divider
        // is left untouched. If viewInfo is null, isFirst stays false and the divider counts as
        // visible.
        if ((dirtyFlags & 0x5L) != 0) {
            if (viewInfo != null) {
                // read viewInfo.isFirst
                viewInfoIsFirst = viewInfo.isFirst();
            }
            // read !viewInfo.isFirst
            viewInfoIsFirstNot = !viewInfoIsFirst;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null presenter, hasHeader stays false and the header text stays null.
            if (presenter != null) {
                // read presenter.hasHeader
                presenterHasHeader = presenter.hasHeader();
                // read presenter.header
                presenterHeader = presenter.getHeader();
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.headerLayout, presenterHasHeader);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headerText, presenterHeader);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The divider's visibility flag is the negation of isFirst, so the first row of a
            // group gets false.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.dividerView, viewInfoIsFirstNot);
        }
    }

}
