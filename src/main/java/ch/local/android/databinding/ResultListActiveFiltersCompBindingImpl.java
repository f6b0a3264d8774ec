/*
 * Keeps the active-filters panel in step with its presenter and its handler. Each setter stores
 * its variable, sets a dirty bit and requests a rebind. setPresenter also registers the presenter
 * as observed field 0, so its change notifications arrive through onFieldChange. executeBindings
 * takes the dirty bits and updates only what they select. It shows or hides three views from
 * isActiveFiltersVisible, and wires the clear-all click to handler.onClick through one reused
 * listener object. The bits are 0x1 for a new presenter, 0x2 for a new handler, 0x4 for presenter
 * field 64, and 0x8 for a full invalidation.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class ResultListActiveFiltersCompBindingImpl extends ResultListActiveFiltersCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // tvTitle and toggle are found by id and placed at slots 4 and 5. mapBindings fills slots
        // 0 to 3 from the layout itself.
        sViewsWithIds.put(R.id.tvTitle, 4);
        sViewsWithIds.put(R.id.toggle, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListActiveFiltersCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots, indexes 0 to 5, one for each view this binding keeps.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultListActiveFiltersCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is used: the presenter observed at index 0. The views map as 0
        // activeFiltersLayout, 3 childArea, 2 clearAll, 5 toggle and 4 tvTitle.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.material.chip.ChipGroup) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.activeFiltersLayout.setTag(null);
        this.childArea.setTag(null);
        this.clearAll.setTag(null);
        // Slot 1 has no public field, but its visibility is bound, so this class keeps a private
        // reference to it.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of both masks used in executeBindings, 0xa and 0xd. A full
                // invalidation therefore refreshes both the listener and the visibility.
                mDirtyFlags = 0x8L;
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
        // Ids 1 and 19 are the only variables this layout accepts. Any other id leaves the state
        // untouched and returns false, so the caller learns that the variable does not belong
        // here.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.ResultListActiveFiltersComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.prescomp.ResultListActiveFiltersComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter Presenter) {
        // Moves observation from the old presenter to the new one at local field 0. Without this,
        // changes to the presenter would never reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // This notifies this binding's own property listeners that the presenter variable changed.
        // It is separate from scheduling the rebind.
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter Presenter, int fieldId) {
        // Field id 0 means the presenter reports all its properties changed, so this is handled
        // like a newly set presenter, bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    // Bit 0x4 falls only inside mask 0xd. This notification refreshes the
                    // visibility but leaves the click listener alone.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // Any other property id is ignored and schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock. A change that arrives during this
            // pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.ResultListActiveFiltersComponent handler = mHandler;
        ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter presenter = mPresenter;
        boolean presenterActiveFiltersVisible = false;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // 0xa is 0x2 plus 0x8. For example, after setHandler the flags are 0x2: 0x2 & 0xa is
        // non-zero, so the listener is rebuilt, while 0x2 & 0xd is zero, so the visibility is
        // skipped.
        if ((dirtyFlags & 0xaL) != 0) {
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0xd is 0x1 plus 0x4 plus 0x8, meaning a new presenter, its visibility property changing,
        // or a full invalidation.
        if ((dirtyFlags & 0xdL) != 0) {
                if (presenter != null) {
                    // read presenter.activeFiltersVisible
                    presenterActiveFiltersVisible = presenter.isActiveFiltersVisible();
                }
                // With a null presenter the flag stays false. All three views then get the same
                // hidden state.
                ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.activeFiltersLayout, presenterActiveFiltersVisible);
                ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.childArea, presenterActiveFiltersVisible);
                ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterActiveFiltersVisible);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // With a null handler the local listener stays null, so passing it removes any earlier
            // click listener from clearAll.
            this.clearAll.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.ResultListActiveFiltersComponent value;
        /**
         * This returns null for a null handler, so the caller never receives a listener with no
         * target.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.ResultListActiveFiltersComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This forwards the click unchanged. It relies on setValue having been given a
            // non-null handler.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
