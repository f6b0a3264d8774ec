/*
 * Binds a table-search form to a FreeTableSearchPresenter: a day spinner, a persons spinner, a
 * times spinner and two auto-complete text fields, plus a click on an inner ConstraintLayout that
 * goes to a FreeTableSearchComponent handler. The setters and the presenter property callbacks
 * only set bits in mDirtyFlags and request a rebind. executeBindings later snapshots and clears
 * those bits and pushes only the affected presenter values into the views. On the first pass it
 * also installs inverse listeners that copy spinner positions and typed text back into the
 * presenter, so data flows both ways. An included header binding gets the same presenter and
 * lifecycle owner, and it is invalidated, checked and executed together with this binding.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class FreeTableSearchCompBindingImpl extends FreeTableSearchCompBinding  {

    /**
     * The root at slot 0 includes book_table_card_header_comp, whose binding is placed at index 7
     * of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * View ids that carry no binding expressions are mapped to array slots here: textView to 8 and
     * imageView to 9. This lets mapBindings place them for the superclass constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 10 must match the array size passed to mapBindings, which covers indices 0
        // through 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"book_table_card_header_comp"},
            new int[] {7},
            new int[] {ch.local.android.R.layout.book_table_card_header_comp});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(ch.local.android.R.id.textView, 8);
        sViewsWithIds.put(ch.local.android.R.id.imageView, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView6;
    @NonNull
    private final ch.local.android.databinding.BookTableCardHeaderCompBinding mboundView01;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the inflated tree once and fills a 10-slot array with views and the
     * included binding. The private constructor then unpacks that array by index.
     */
    public FreeTableSearchCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FreeTableSearchCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the presenter, as local field 0, is
        // observed. Each cast relies on the view type found at that slot, and a mismatch fails
        // with ClassCastException during construction.
        super(bindingComponent, root, 1
            , (android.widget.Spinner) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.Spinner) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Spinner) bindings[4]
            , (android.widget.AutoCompleteTextView) bindings[1]
            , (android.widget.AutoCompleteTextView) bindings[2]
            );
        // Clears the tags that mapBindings used to locate the bound views.
        this.day.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView01 = (ch.local.android.databinding.BookTableCardHeaderCompBinding) bindings[7];
        // Registers the header binding as a child, so it takes part in this binding's rebind
        // cycle.
        setContainedBinding(this.mboundView01);
        this.persons.setTag(null);
        this.times.setTag(null);
        this.what.setTag(null);
        this.where.setTag(null);
        // Stores this binding on the root view, so a later lookup on the same view returns this
        // instance.
        setRootTag(root);
        // Replaces the all-ones field initializer with 0x80, the initial-binding bit. That bit is
        // the only one that installs the inverse listeners on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            if (19 == variableId) {
                setPresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) variable);
            }
            else if (1 == variableId) {
                setHandler((ch.local.android.ui.prescomp.FreeTableSearchComponent) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter) {
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Override
    public void setHandler(@Nullable ch.local.android.ui.prescomp.FreeTableSearchComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.prescomp.FreeTableSearchPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a presenter property id into a dirty bit. Id 0 sets the same bit as replacing the
     * presenter; following the flag mapping, 60 sets what (0x4), 46 where (0x8), 14
     * seatsSelectedIndex (0x10), 51 hoursIndex (0x20) and 59 dayIndex (0x40). Unknown ids return
     * false and set nothing. Example: id 46 sets 0x8, only the 0x89 mask matches, and only the
     * where field is rewritten.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.FreeTableSearchPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 60) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 14) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 59) {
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
        ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;
        ch.local.android.ui.prescomp.FreeTableSearchComponent handler = mHandler;
        int androidxDataBindingViewDataBindingSafeUnboxPersonsSelectedIndex = 0;
        int androidxDataBindingViewDataBindingSafeUnboxDay = 0;
        java.lang.String androidxDataBindingViewDataBindingSafeUnboxWhat = null;
        OnClickListenerImpl androidxDataBindingViewDataBindingHandlerOnClickAndroidViewViewOnClickListener = null;
        java.lang.String androidxDataBindingViewDataBindingSafeUnboxWhere = null;
        int androidxDataBindingViewDataBindingSafeUnboxTimesSelectedIndex = 0;

        // 0xfd covers every flag except the handler bit 0x2, so a change that only touches the
        // handler skips all presenter reads.
        if ((dirtyFlags & 0xfdL) != 0) {


            // Each value is read only when its own bit, the presenter bit 0x1 or the initial bit
            // 0x80 is set. For what, the mask is 0x85 = 0x80 | 0x4 | 0x1.
            if ((dirtyFlags & 0x85L) != 0) {

                    if (presenter != null) {
                        // read presenter.getWhat()
                        androidxDataBindingViewDataBindingSafeUnboxWhat = presenter.getWhat();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (presenter != null) {
                        // read presenter.getDayIndex()
                        androidxDataBindingViewDataBindingSafeUnboxDay = presenter.getDayIndex();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (presenter != null) {
                        // read presenter.getWhere()
                        androidxDataBindingViewDataBindingSafeUnboxWhere = presenter.getWhere();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (presenter != null) {
                        // read presenter.getSeatsSelectedIndex()
                        androidxDataBindingViewDataBindingSafeUnboxPersonsSelectedIndex = presenter.getSeatsSelectedIndex();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (presenter != null) {
                        // read presenter.getHoursIndex()
                        androidxDataBindingViewDataBindingSafeUnboxTimesSelectedIndex = presenter.getHoursIndex();
                    }
            }
        }
        if ((dirtyFlags & 0x82L) != 0) {

            // A non-null handler reuses one OnClickListenerImpl and only swaps its target. With a
            // null handler the local stays null, and the click listener on mboundView6 is cleared
            // further down.
            if (handler != null) {
                androidxDataBindingViewDataBindingHandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
            }
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.day, androidxDataBindingViewDataBindingSafeUnboxDay);
        }
        // The inverse listeners are installed only on the initial pass. They read mPresenter when
        // they fire, so replacing the presenter later does not require installing them again.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.day, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, dayandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.persons, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, personsandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.AdapterViewBindingAdapter.setOnItemSelectedListener(this.times, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnItemSelected)null, (androidx.databinding.adapters.AdapterViewBindingAdapter.OnNothingSelected)null, timesandroidSelectedItemPositionAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.what, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, whatandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.where, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, whereandroidTextAttrChanged);
        }
        // The header receives the presenter only when the presenter bit or the initial bit is set
        // (0x81), not when a single property changes.
        if ((dirtyFlags & 0x81L) != 0) {

            this.mboundView01.setPresenter(presenter);
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.mboundView6.setOnClickListener(androidxDataBindingViewDataBindingHandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.persons, androidxDataBindingViewDataBindingSafeUnboxPersonsSelectedIndex);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.AdapterViewBindingAdapter.setSelectedItemPosition(this.times, androidxDataBindingViewDataBindingSafeUnboxTimesSelectedIndex);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.what, androidxDataBindingViewDataBindingSafeUnboxWhat);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.where, androidxDataBindingViewDataBindingSafeUnboxWhere);
        }
        // Runs the included header binding's pending work at the end of this pass.
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.FreeTableSearchComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.FreeTableSearchComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) 
        { this.value.onClick(arg0); }
    }
    /**
     * When the day spinner's selection changes, its position is written back through setDayIndex.
     * If no presenter is set, the change is dropped.
     */
    private androidx.databinding.InverseBindingListener dayandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getDayIndex()
            //         is presenter.setDayIndex((int) callbackArg_0)
            int callbackArg_0 = day.getSelectedItemPosition();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setDayIndex(((int) callbackArg_0));
            }
        }
    };
    /**
     * Writes the persons spinner's position back through setSeatsSelectedIndex; without a
     * presenter nothing is stored.
     */
    private androidx.databinding.InverseBindingListener personsandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getSeatsSelectedIndex()
            //         is presenter.setSeatsSelectedIndex((int) callbackArg_0)
            int callbackArg_0 = persons.getSelectedItemPosition();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setSeatsSelectedIndex(((int) callbackArg_0));
            }
        }
    };
    /**
     * Writes the times spinner's position back through setHoursIndex; without a presenter nothing
     * is stored.
     */
    private androidx.databinding.InverseBindingListener timesandroidSelectedItemPositionAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getHoursIndex()
            //         is presenter.setHoursIndex((int) callbackArg_0)
            int callbackArg_0 = times.getSelectedItemPosition();
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setHoursIndex(((int) callbackArg_0));
            }
        }
    };
    /**
     * getTextString converts the view's text to a String before it is passed to setWhat. Without a
     * presenter the typed text is not stored.
     */
    private androidx.databinding.InverseBindingListener whatandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getWhat()
            //         is presenter.setWhat((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(what);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setWhat(((java.lang.String) callbackArg_0));
            }
        }
    };
    /**
     * Same write-back for the where field through setWhere; it is skipped when mPresenter is null.
     */
    private androidx.databinding.InverseBindingListener whereandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of presenter.getWhere()
            //         is presenter.setWhere((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(where);
            // presenter != null
            boolean presenterJavaLangObjectNull = false;
            // presenter
            ch.local.android.ui.prescomp.FreeTableSearchPresenter presenter = mPresenter;



            presenterJavaLangObjectNull = (presenter) != (null);
            if (presenterJavaLangObjectNull) {
                presenter.setWhere(((java.lang.String) callbackArg_0));
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): presenter.what
        flag 3 (0x8L): presenter.where
        flag 4 (0x10L): presenter.seatsSelectedIndex
        flag 5 (0x20L): presenter.hoursIndex
        flag 6 (0x40L): presenter.dayIndex
        flag 7 (0x80L): initial binding
    flag mapping end*/
}
