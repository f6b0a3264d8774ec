/*
 * Binds a filter bar to a FreeTableSearchFiltersPresenter. A button shows the day text and calls
 * showDatePicker on a FreeTableSearchFilterComponent handler, a spinner receives the people
 * choices, and two frames receive the presenter's empty-result and loading flags through
 * DataBindingExtensions.animateAlpha. Setters and presenter notifications set bits in mDirtyFlags.
 * executeBindings snapshots and clears those bits, reads only the presenter values whose bits are
 * set, and applies them to the views. No inverse listeners are installed, so this class writes
 * nothing back to the presenter. An included result_list_action binding shares the lifecycle owner
 * and is invalidated, checked and executed along with this one.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.component.FreeTableSearchFilterComponent;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;

import java.util.Calendar;

public class FreeTableSearchFiltersBindingImpl extends FreeTableSearchFiltersBinding {

/**
 * The frame at slot 3 includes result_list_action, whose binding lands at index 6. actionsArea has
 * no expressions and is mapped to index 7, and the capacity 8 covers indices 0 to 7.
 */
@Nullable
    private static final IncludedLayouts sIncludes;
            private static final SparseIntArray sViewsWithIds;
                static {
        sIncludes = new IncludedLayouts(8);
        sIncludes.setIncludes(3,
        new String[] {"result_list_action"},
        new int[] {6},
        new int[] {R.layout.result_list_action});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.actionsArea, 7);
        }
// views
    @NonNull
private final LinearLayout mboundView0;
    @NonNull
private final Button mboundView2;
    @NonNull
private final FrameLayout mboundView3;
    @NonNull
private final FrameLayout mboundView4;
    @NonNull
private final FrameLayout mboundView5;
    @NonNull
private final ResultListActionBinding mboundView31;
// listeners
private OnClickListenerImpl mHandlerShowDatePickerAndroidViewViewOnClickListener;

/**
 * mapBindings fills an 8-slot array, and the private constructor unpacks it by index.
 */
public FreeTableSearchFiltersBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
        }
private FreeTableSearchFiltersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
// One observed local field, the presenter. The RecyclerView at slot 7 and the Spinner at slot 1
// become the superclass's public fields.
super(bindingComponent, root, 1
            , (RecyclerView) bindings[7]
            , (Spinner) bindings[1]
            );
            this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (FrameLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView31 = (ResultListActionBinding) bindings[6];
        // Makes the included binding a child, so this binding's rebind passes drive it.
        setContainedBinding(this.mboundView31);
        this.mboundView4 = (FrameLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.persons.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x80. Every mask in executeBindings contains
        // that bit, so the first pass sets every view.
        invalidateAll();
        }

@Override
public void invalidateAll() {
        synchronized(this) {
        mDirtyFlags = 0x80L;
        }
        mboundView31.invalidateAll();
        requestRebind();
        }

@Override
public boolean hasPendingBindings() {
        synchronized(this) {
        if (mDirtyFlags != 0) {
        return true;
        }
        }
        if (mboundView31.hasPendingBindings()) {
        return true;
        }
        return false;
        }

@Override
public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (1 == variableId) {
        setHandler((FreeTableSearchFilterComponent) variable);
        }
        else if (19 == variableId) {
        setPresenter((FreeTableSearchFiltersPresenter) variable);
        }
        else {
        variableSet = false;
        }
            return variableSet;
        }

@Override
public void setHandler(@Nullable FreeTableSearchFilterComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
        mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
        }
@Override
public void setPresenter(@Nullable FreeTableSearchFiltersPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
        }

@Override
public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView31.setLifecycleOwner(lifecycleOwner);
        }

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
        return onChangePresenter((FreeTableSearchFiltersPresenter) object, fieldId);
        }
        return false;
        }
/**
 * Maps presenter property ids to dirty bits: 0 to the presenter bit, 58 and 62 to the people bits
 * (0x4, 0x8), 5 to the day (0x10), 27 to emptyResult (0x20) and 37 to showLoading (0x40). Example:
 * id 37 sets 0x40, only 0xc1 matches, and only mboundView5 is updated. Unknown ids return false.
 */
private boolean onChangePresenter(FreeTableSearchFiltersPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
        synchronized(this) {
        mDirtyFlags |= 0x1L;
        }
        return true;
        }
        else if (fieldId == 58) {
        synchronized(this) {
        mDirtyFlags |= 0x4L;
        }
        return true;
        }
        else if (fieldId == 62) {
        synchronized(this) {
        mDirtyFlags |= 0x8L;
        }
        return true;
        }
        else if (fieldId == 5) {
        synchronized(this) {
        mDirtyFlags |= 0x10L;
        }
        return true;
        }
        else if (fieldId == 27) {
        synchronized(this) {
        mDirtyFlags |= 0x20L;
        }
        return true;
        }
        else if (fieldId == 37) {
        synchronized(this) {
        mDirtyFlags |= 0x40L;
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
        FreeTableSearchFilterComponent handler = mHandler;
        FreeTableSearchFiltersPresenter presenter = mPresenter;
        int androidxDataBindingViewDataBindingSafeUnboxPresenterSelectedPeopleIndex = 0;
        Calendar presenterSelectedDate = null;
        int androidxDataBindingViewDataBindingSafeUnboxEmptyResult = 0;
        java.lang.String[] androidxDataBindingViewDataBindingSafeUnboxPeople = null;
        int androidxDataBindingViewDataBindingSafeUnboxShowLoading = 0;
        java.lang.String androidxDataBindingViewDataBindingPresenterGetDay = null;
        OnClickListenerImpl androidxDataBindingViewDataBindingHandlerShowDatePickerAndroidViewView = null;

        // A non-null handler reuses a single OnClickListenerImpl and only retargets it. With a
        // null handler the button's listener is cleared below.
        if ((dirtyFlags & 0x82L) != 0) {

            if (handler != null) {
                androidxDataBindingViewDataBindingHandlerShowDatePickerAndroidViewView = (((mHandlerShowDatePickerAndroidViewViewOnClickListener == null) ? (mHandlerShowDatePickerAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerShowDatePickerAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xfdL) != 0) {


            // getSelectedDate must be read before getDay, because its result is passed to getDay
            // together with the root view's context. Both calls sit under mask 0x91, so the button
            // text follows the presenter bit and the day bit.
            if ((dirtyFlags & 0x91L) != 0) {

                    if (presenter != null) {
                        // read presenter.getSelectedDate()
                        presenterSelectedDate = presenter.getSelectedDate();
                    }


                    if (presenter != null) {
                        // read presenter.getDay(context, selected date)
                        androidxDataBindingViewDataBindingPresenterGetDay = presenter.getDay(getRoot().getContext(), presenterSelectedDate);
                    }
            }

                // The list and the selected index are always read together, so a change to either
                // bit (0x4 or 0x8) resends both to the spinner.
                if ((dirtyFlags & 0x8dL) != 0) {

                        if (presenter != null) {
                            // read presenter.getPeople()
                            androidxDataBindingViewDataBindingSafeUnboxPeople = presenter.getPeople();
                            // read presenter.getSelectedPeopleIndex()
                            androidxDataBindingViewDataBindingSafeUnboxPresenterSelectedPeopleIndex = presenter.getSelectedPeopleIndex();
                        }
                }

                // A null presenter counts as false, and the boolean is turned into 1 or 0 for
                // animateAlpha.
                if ((dirtyFlags & 0xa1L) != 0) {
                    // read presenter.isEmptyResult()
                    androidxDataBindingViewDataBindingSafeUnboxEmptyResult = ((presenter != null) ? presenter.isEmptyResult() : false) ? 1 : 0;

                    if (androidxDataBindingViewDataBindingSafeUnboxEmptyResult != 0) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
                }


                // Loading flag read the same way: null presenter or false gives 0, true gives 1.
                if ((dirtyFlags & 0xc1L) != 0) {
                    // read presenter.isShowLoading()
                    androidxDataBindingViewDataBindingSafeUnboxShowLoading = ((presenter != null) ? presenter.isShowLoading() : false) ? 1 : 0;

                    if (androidxDataBindingViewDataBindingSafeUnboxShowLoading != 0) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // When the handler is null the listener is null, which removes click handling from the
            // button.
            this.mboundView2.setOnClickListener(androidxDataBindingViewDataBindingHandlerShowDatePickerAndroidViewView);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, androidxDataBindingViewDataBindingPresenterGetDay);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // The empty-result frame gets the value 1 or 0 whenever the presenter or its
            // emptyResult bit changes.
            DataBindingExtensions.animateAlpha(this.mboundView4, androidxDataBindingViewDataBindingSafeUnboxEmptyResult);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            DataBindingExtensions.animateAlpha(this.mboundView5, androidxDataBindingViewDataBindingSafeUnboxShowLoading);
        }
        if ((dirtyFlags & 0x8dL) != 0) {

            // Passes the list, the selected index and the bookable_persons_spinner_item layout
            // together, so the adapter data and the selection always come from the same presenter
            // read.
            DataBindingExtensions.setSpinnerAdapterData(this.persons, androidxDataBindingViewDataBindingSafeUnboxPeople, androidxDataBindingViewDataBindingSafeUnboxPresenterSelectedPeopleIndex, R.layout.bookable_persons_spinner_item);
        }
        // Runs the included binding's pending work at the end of this pass.
        executeBindingsOn(mboundView31);
        }
        // Listener Stub Implementations
public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private ch.local.android.ui.component.FreeTableSearchFilterComponent value;
    public OnClickListenerImpl setValue(ch.local.android.ui.component.FreeTableSearchFilterComponent value) {
        this.value = value;
        return value == null ? null : this;
        }
@Override
    public void onClick(android.view.View arg0)
        { this.value.showDatePicker(arg0); }
}
// dirty flag
private  long mDirtyFlags = 0xffffffffffffffffL;
/* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flags 2, 3 (0x4L, 0x8L): presenter people list and selected people index
        flag 4 (0x10L): presenter day
        flag 5 (0x20L): presenter.emptyResult
        flag 6 (0x40L): presenter.showLoading
        flag 7 (0x80L): initial binding
        flags 8, 9 (0x100L, 0x200L): presenter.isShowLoading() false / true
        flags 10, 11 (0x400L, 0x800L): presenter.isEmptyResult() false / true
    flag mapping end*/
}
