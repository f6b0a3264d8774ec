/*
 * Binds the booking-filter row by putting the presenter's what and where strings into two
 * AutoCompleteTextViews and passing the presenter to an included card header binding. The included
 * search button gets a label read from resources and the view holder as its handler. Static tables
 * tell mapBindings to build child bindings for the two includes at slots 3 and 4 and to find three
 * spinners by id at slots 5 to 7. Dirty bits in mDirtyFlags choose what executeBindings refreshes
 * before it runs both children's pending bindings, and invalidateAll, hasPendingBindings and
 * setLifecycleOwner also reach both children.
 */
package ch.local.android.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class ResultListRowInfomationalBookingFilterItemBindingImpl extends ResultListRowInfomationalBookingFilterItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 8 slots cover the root (0), the two text fields (1, 2), the two includes (3, 4) and the
        // three spinners (5 to 7).
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // Both includes sit under the view at index 0; the parallel arrays give each include's
        // layout name, its binding slot and its layout resource.
        sIncludes.setIncludes(0, 
            new String[] {"book_table_card_header", "search_button"},
            new int[] {3, 4},
            new int[] {R.layout.book_table_card_header,
                R.layout.search_button});
        // The spinners have no binding expressions, so they are found by id; slots 5, 6 and 7
        // become persons, times and day in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.persons, 5);
        sViewsWithIds.put(R.id.times, 6);
        sViewsWithIds.put(R.id.day, 7);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final ch.local.android.databinding.BookTableCardHeaderBinding mboundView01;

    public ResultListRowInfomationalBookingFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ResultListRowInfomationalBookingFilterItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        // 2 observable field slots: 0 for the search button and 1 for the entry. The arguments map
        // slot 7 to day, 5 to persons, 4 to searchButton, 6 to times, 1 to what and 2 to where.
        super(bindingComponent, root, 2
            , (android.widget.Spinner) bindings[7]
            , (android.widget.Spinner) bindings[5]
            , (ch.local.android.databinding.SearchButtonBinding) bindings[4]
            , (android.widget.Spinner) bindings[6]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (ch.local.android.databinding.BookTableCardHeaderBinding) bindings[3];
        // Registered as contained so the header's rebind requests are routed through this binding,
        // as the parent does for the search button.
        setContainedBinding(this.mboundView01);
        this.what.setTag(null);
        this.where.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit; every mask in executeBindings (0xa, 0x8, 0xc)
                // includes it.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so a full refresh also rewrites the header and the
        // search button.
        mboundView01.invalidateAll();
        searchButton.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The row counts as pending while either child still has work, not only when its own flags
        // are set.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        if (searchButton.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 1 and 24 match the ids sent by notifyPropertyChanged in setHandler and setEntry;
        // other ids return false.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Bit 0x4 only drives the search button's handler in executeBindings.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter Entry) {
        // Slot 1 carries the entry's change notifications to onChangeEntry.
        updateRegistration(1, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passed on so the included layouts use the same lifecycle owner as this row when
        // observing LiveData.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
        searchButton.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is handled as the search button and slot 1 as the entry; each reacts only to
        // field id 0.
        switch (localFieldId) {
            case 0 :
                return onChangeSearchButton((ch.local.android.databinding.SearchButtonBinding) object, fieldId);
            case 1 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSearchButton(ch.local.android.databinding.SearchButtonBinding SearchButton, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter Entry, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String whereReadContextGetResourcesGetStringR_stringMobile_search = null;
        ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder handler = mHandler;
        java.lang.String entryWhere = null;
        ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter entry = mEntry;
        java.lang.String entryWhat = null;

        // 0xa is entry bit 0x2 plus full bit 0x8; after only setEntry the flags are 0x2, so the
        // header and both text fields update while the label and handler blocks are skipped.
        if ((dirtyFlags & 0xaL) != 0) {



                // A null entry leaves both strings null, which blanks the two text fields.
                if (entry != null) {
                    // read entry.where
                    entryWhere = entry.getWhere();
                    // read entry.what
                    entryWhat = entry.getWhat();
                }
        }
        // The label comes from a resource, so it is read only on a full refresh.
        if ((dirtyFlags & 0x8L) != 0) {

            whereReadContextGetResourcesGetStringR_stringMobile_search = getRoot().getResources().getString(R.string.mobile_search);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The header receives the same entry, including null.
            this.mboundView01.setEntry(entry);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.what, entryWhat);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.where, entryWhere);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            this.searchButton.setSearchText(whereReadContextGetResourcesGetStringR_stringMobile_search);
        }
        // 0xc is handler bit 0x4 plus full bit 0x8.
        if ((dirtyFlags & 0xcL) != 0) {

            this.searchButton.setHandler(handler);
        }
        // The children run after their variables were set above, so those changes apply in this
        // same pass.
        executeBindingsOn(mboundView01);
        executeBindingsOn(searchButton);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): searchButton
        flag 1 (0x2L): entry
        flag 2 (0x4L): handler
        flag 3 (0x8L): null
    flag mapping end*/
}
