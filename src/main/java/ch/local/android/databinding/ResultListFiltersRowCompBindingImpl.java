/*
 * Binds a filter row layout to a click handler and a presenter. Each setter stores its value, sets
 * a dirty bit and asks for a rebind. executeBindings later takes and clears the bits under the
 * object lock and updates only the views whose bits are set. The presenter is also watched through
 * local field slot 0, so its property notifications come back through onFieldChange as dirty bits.
 * The handler's onClick becomes the row container's click listener, and the presenter's
 * childrenAreaVisible flag drives the visibility of the child area and one other view.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public class ResultListFiltersRowCompBindingImpl extends ResultListFiltersRowCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views 4 to 7 have ids but no expressions, so mapBindings finds them by id through this
        // table instead of by binding tag.
        sViewsWithIds.put(R.id.ivIcon, 4);
        sViewsWithIds.put(R.id.tvTitle, 5);
        sViewsWithIds.put(R.id.topSeparator, 6);
        sViewsWithIds.put(R.id.bottomSeparator, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.view.View mboundView3;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListFiltersRowCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-slot array: slots 0 to 3 come from the views' binding tags and
        // slots 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResultListFiltersRowCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local field slots, and only the presenter uses it. The
        // casts must follow the parameter order of the superclass constructor.
        super(bindingComponent, root, 1
            , (android.view.View) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.view.View) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        // Clearing the tags removes the binding markers that mapBindings read, so these views keep
        // no leftover tag values.
        this.childArea.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // This sets the starting dirty state, so the first executeBindings pass applies every
        // expression. Without it nothing would be written until a setter ran.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 is in both masks in executeBindings (0xa and 0xd), so setting only this
                // bit reruns every binding block.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock matches the one the setters and onFieldChange use when they write mDirtyFlags.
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
        // Only variable ids 1 and 19 are accepted. Any other id returns false, which tells the
        // caller the value was not applied.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ResultListFiltersRowComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ResultListFiltersRowPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is not observed, so this only sets bit 0x2. Only the click-listener block uses
     * that bit.
     */
    public void setHandler(@Nullable ch.local.android.ui.prescomp.ResultListFiltersRowComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.ResultListFiltersRowPresenter Presenter) {
        // This removes the listener from the presenter previously held in slot 0 and attaches one
        // to the new presenter, so its notifications reach onFieldChange with localFieldId 0.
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
                return onChangePresenter((ch.local.android.ui.prescomp.ResultListFiltersRowPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means the whole object changed and sets the presenter bit 0x1. fieldId 45 sets
     * 0x4, the bit for childrenAreaVisible. Any other id returns false and schedules nothing.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.ResultListFiltersRowPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change made while binding is running
            // sets fresh bits for the next pass instead of being erased.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ResultListFiltersRowComponent handler = mHandler;
        ch.local.android.ui.prescomp.ResultListFiltersRowPresenter presenter = mPresenter;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;
        boolean presenterChildrenAreaVisible = false;

        // 0xa is the handler bit 0x2 plus the invalidate bit 0x8. A presenter-only change (0x1 or
        // 0x4) leaves the click listener untouched.
        if ((dirtyFlags & 0xaL) != 0) {



                // With a null handler the listener stays null, so setOnClickListener below removes
                // any click handling from the row.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xd is 0x1, 0x4 and 0x8. For example, a fieldId 45 notification sets 0x4, and 0x4 & 0xd
        // is nonzero, so visibility is reapplied. 0x4 & 0xa is 0, so the listener block is
        // skipped.
        if ((dirtyFlags & 0xdL) != 0) {



                // A null presenter leaves the flag false, which is then passed as the visibility
                // value for both views.
                if (presenter != null) {
                    // read presenter.childrenAreaVisible
                    presenterChildrenAreaVisible = presenter.isChildrenAreaVisible();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.childArea, presenterChildrenAreaVisible);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView3, presenterChildrenAreaVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The component whose onClick receives the row clicks. This one instance is kept across
         * rebinds and only this field is swapped.
         */
        private ch.local.android.ui.prescomp.ResultListFiltersRowComponent value;
        /**
         * It returns null when value is null, so the caller installs no listener instead of one
         * that would forward to nothing.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.ResultListFiltersRowComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, because setValue returns null for a null value and then this
            // listener is never attached.
            value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): presenter.childrenAreaVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
