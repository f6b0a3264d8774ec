/*
 * Binds one result-list entry row. It holds a presenter and a click handler, colors the row's
 * inner LinearLayout according to whether the presenter reports offers, and forwards both values
 * to an included detail-data binding. Setters and change callbacks record what changed as bits in
 * mDirtyFlags and request a rebind. executeBindings later takes and clears those bits and updates
 * only the views whose inputs are marked. The two included bindings, detail data and actions, are
 * invalidated, given the lifecycle owner, checked for pending work and executed together with this
 * one.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import ch.local.android.R;

public class ResultListRowEntryBindingImpl extends ResultListRowEntryBinding {

    /**
     * Include table for the four-slot binding array: the view at slot 1 hosts the detail-data
     * layout at slot 2 and the actions layout at slot 3, which the private constructor casts and
     * hands to the superclass.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"result_list_detail_data", "result_list_actions"},
            new int[] {2, 3},
            new int[] {R.layout.result_list_detail_data,
                R.layout.result_list_actions});
        // No view is mapped by id, so all slots are filled from tagged views and the two includes.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListRowEntryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the array built by mapBindings: slot 0 is the root FrameLayout, slot 1 is the
     * LinearLayout that is colored and clickable, and slots 2 and 3 are the included bindings. The
     * 3 passed up is the number of observed local fields (0 detail data, 1 entry, 2 actions),
     * matching onFieldChange.
     */
    private ResultListRowEntryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (ch.local.android.databinding.ResultListActionsBinding) bindings[3]
            , (ch.local.android.databinding.ResultListDetailDataBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The tags used to find the views during mapping are no longer needed once the views are
        // held in fields.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag value with the single full-refresh bit, so the first
        // executeBindings sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 means full refresh and is part of both masks 0x12 and 0x18 tested in
                // executeBindings. Assigning rather than OR-ing drops finer bits, which 0x10
                // covers anyway.
                mDirtyFlags = 0x10L;
        }
        // The includes are invalidated as well, so a full refresh also reaches their views.
        rowData.invalidateAll();
        resultListActions.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True if this binding or either include still has work; the includes are queried only
        // after this binding's own flags are found clear.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rowData.hasPendingBindings()) {
            return true;
        }
        if (resultListActions.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id this layout does not declare, so a caller can tell the value
        // was ignored; a value of the wrong type throws ClassCastException at the cast.
        boolean variableSet = true;
        // 1: handler, 24: entry
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListEntryPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListEntryPresenter Entry) {
        // Observes the presenter as local field 1, so its change events arrive in onFieldChange.
        updateRegistration(1, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rowData.setLifecycleOwner(lifecycleOwner);
        resultListActions.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRowData((ch.local.android.databinding.ResultListDetailDataBinding) object, fieldId);
            case 1 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListEntryPresenter) object, fieldId);
            case 2 :
                return onChangeResultListActions((ch.local.android.databinding.ResultListActionsBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets a bit; any other property id returns false without scheduling a rebind.
     */
    private boolean onChangeRowData(ch.local.android.databinding.ResultListDetailDataBinding RowData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // No block in executeBindings tests bit 0x1 (or 0x4 below), and the included
                    // bindings are executed on every pass regardless.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListEntryPresenter Entry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeResultListActions(ch.local.android.databinding.ResultListActionsBinding ResultListActions, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the flags under the lock, so a setter that runs during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int entryHasOffersEntryColorInt = 0;
        ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder handler = mHandler;
        ch.local.android.ui.presenter.ResultListEntryPresenter entry = mEntry;
        boolean entryHasOffers = false;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x18 is the handler bit (0x8) or full refresh (0x10). With a null handler the
        // listener stays null, and the row's click listener is then cleared.
        if ((dirtyFlags & 0x18L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x12 is the entry bit (0x2) or full refresh. Example: setEntry with a presenter
        // whose hasOffers returns true sets 0x2, and 0x2 & 0x12 is nonzero, so the row gets
        // R.color.mba. Because 0x2 & 0x18 is 0, the click listener is left as it is. A null entry
        // leaves hasOffers false, which gives white.
        if ((dirtyFlags & 0x12L) != 0) {



                if (entry != null) {
                    // read entry.hasOffers
                    entryHasOffers = entry.hasOffers();
                }
            if((dirtyFlags & 0x12L) != 0) {
                if(entryHasOffers) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read entry.hasOffers ? @color/mba : @color/white
            entryHasOffersEntryColorInt = ((entryHasOffers) ? (getColorFromResource(mboundView1, R.color.mba)) : (getColorFromResource(mboundView1, R.color.white)));
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, androidx.databinding.adapters.Converters.convertColorToDrawable(entryHasOffersEntryColorInt));
            // Forwards the same presenter to the included detail-data binding, which draws its own
            // fields from it.
            this.rowData.setEntry(entry);
        }
        if ((dirtyFlags & 0x18L) != 0) {

                this.mboundView1.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
                // The included detail-data binding receives the same handler as the row's click
                // target.
                this.rowData.setHandler(handler);
        }
        // Both includes run their own pending bindings on every pass, whatever bits were set here,
        // so their views match the values just forwarded.
        executeBindingsOn(rowData);
        executeBindingsOn(resultListActions);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of each forwarded click. onClick calls it without a null check, so setValue(null)
         * returns null and the listener is then never installed.
         */
        private ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder value;
        /**
         * Retargets the shared instance and returns it, so the result can go straight into
         * setOnClickListener.
         */
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
