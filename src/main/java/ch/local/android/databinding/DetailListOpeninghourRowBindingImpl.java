/*
 * Fills one opening-hours row from an OpeningHoursRowPresenter: the day text, the time text, and a
 * top divider background when the presenter asks for a separator. setPresenter and the presenter's
 * change notifications set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits, reads the presenter once, and pushes the values into the TableRow and its
 * two TextViews. Bit 0x1 means the presenter changed and 0x2 means everything was invalidated, so
 * the binding work is guarded by the combined mask 0x3.
 */
package ch.local.android.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.ui.presenter.OpeningHoursRowPresenter;

public class DetailListOpeninghourRowBindingImpl extends DetailListOpeninghourRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;

    public DetailListOpeninghourRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 3 views. Index 0 is the root TableRow, index 1 is the TextView that
        // gets the days and index 2 is the one that gets the time, matching the casts in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListOpeninghourRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TableRow) bindings[0]
            );
        this.mainRowLayout.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after field initialisation, so the all-ones start value of mDirtyFlags is replaced
        // by 0x2. The first executeBindings therefore fills every view even if no presenter is
        // ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: 0x2 alone already passes every 0x3 check, so earlier
                // pending bits add nothing.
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

    /**
     * Routes variable id 19 to setPresenter; any other id is ignored and reported as false. A
     * value for id 19 that is not an OpeningHoursRowPresenter fails the cast with
     * ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (19 == variableId) {
            setPresenter((OpeningHoursRowPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable OpeningHoursRowPresenter Presenter) {
        // Observes the presenter as local field 0, the single slot reserved by the 1 passed to
        // super. Its change notifications then come back through onFieldChange, and a new
        // presenter takes over the slot from the old one.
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
                return onChangePresenter((OpeningHoursRowPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(OpeningHoursRowPresenter Presenter, int fieldId) {
        // Only fieldId 0 marks the row dirty. Any other property reported by the presenter returns
        // false, and the views are left unchanged.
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
            // Taking and zeroing the flags under the lock means a setter that runs during binding
            // sets fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String presenterDays = null;
        boolean presenterShowSeparator = false;
        String presenterGetTimeViewGetContext = null;
        Drawable androidxDatabindingViewDataBindingSafeUnboxPresenterShowSeparatorMainRowLayoutAndroidDrawableDividerTopLocalLightgray1px = null;
        OpeningHoursRowPresenter presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null presenter the defaults stay: both texts are null and the separator
                // flag is false, so the row gets no divider background.
                if (presenter != null) {
                    // read presenter.getTime(context)
                    presenterGetTimeViewGetContext = presenter.getTime(getRoot().getContext());
                    // read presenter.days
                    presenterDays = presenter.getDays();
                    // read presenter.showSeparator
                    presenterShowSeparator = presenter.showSeparator();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(presenterShowSeparator) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read presenter.showSeparator ? @drawable/divider_top_locallightgray_1px : null
                androidxDatabindingViewDataBindingSafeUnboxPresenterShowSeparatorMainRowLayoutAndroidDrawableDividerTopLocalLightgray1px = ((presenterShowSeparator) ? getDrawableFromResource(mainRowLayout, R.drawable.divider_top_locallightgray_1px) : null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // A null background removes a divider left over from an earlier presenter whose
            // showSeparator was true.
            ViewBindingAdapter.setBackground(this.mainRowLayout, androidxDatabindingViewDataBindingSafeUnboxPresenterShowSeparatorMainRowLayoutAndroidDrawableDividerTopLocalLightgray1px);
            TextViewBindingAdapter.setText(this.mboundView1, presenterDays);
            TextViewBindingAdapter.setText(this.mboundView2, presenterGetTimeViewGetContext);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
