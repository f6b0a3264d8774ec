/*
 * Shows an OpeningHoursPresenter's state in the opening-hours block. The footer gets the extra
 * text and its visibility, and moreOrLess and openingHoursArea are shown or hidden according to
 * hasOpeningHours. setPresenter and the presenter's change notifications set bit 0x1 in
 * mDirtyFlags, and invalidateAll sets 0x2. executeBindings consumes both bits under the 0x3 mask
 * before it writes the four views. The rows inside openingHoursArea are not touched here.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.ui.DataBindingExtensions;
import ch.local.android.ui.presenter.OpeningHoursPresenter;

public class DetailListOpeninghoursRowBindingImpl extends DetailListOpeninghoursRowBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public DetailListOpeninghoursRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers 4 views. The casts in the private constructor place the LinearLayout
        // at 0, the TableLayout at 1, the footer at 2 and moreOrLess at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailListOpeninghoursRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (TextView) bindings[2]
            , (LinearLayout) bindings[0]
            , (TextView) bindings[3]
            , (TableLayout) bindings[1]
            );
        this.footer.setTag(null);
        this.mainRowLayout.setTag(null);
        this.moreOrLess.setTag(null);
        this.openingHoursArea.setTag(null);
        setRootTag(root);
        // Called after field initialisation, so the all-ones start value of mDirtyFlags becomes
        // 0x2. hasPendingBindings stays true until the first executeBindings.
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted, and its value must be an OpeningHoursPresenter or null,
        // otherwise the cast throws. Other ids return false and change nothing.
        if (19 == variableId) {
            setPresenter((OpeningHoursPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPresenter(@Nullable OpeningHoursPresenter Presenter) {
        // Observes the presenter as local field 0, the single slot reserved by the 1 passed to
        // super.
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
                return onChangePresenter((OpeningHoursPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(OpeningHoursPresenter Presenter, int fieldId) {
        // fieldId 0 is the only notification that sets the presenter bit. Other ids return false
        // and leave the views as they are.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterHasOpeningHours = false;
        String presenterExtra = null;
        int presenterGetExtrasVisibility = 0;
        OpeningHoursPresenter presenter = mPresenter;
        // Example: after setPresenter, dirtyFlags is 0x1, and 0x1 & 0x3 is nonzero, so all three
        // presenter values are read again together.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves hasOpeningHours false, extra null and visibility 0,
                // which is View.VISIBLE. The footer therefore stays shown with null text.
                if (presenter != null) {
                    // read presenter.hasOpeningHours
                    presenterHasOpeningHours = presenter.hasOpeningHours();
                    // read presenter.getExtrasVisibility
                    presenterGetExtrasVisibility = presenter.getExtrasVisibility();
                    // read presenter.extra
                    presenterExtra = presenter.getExtra();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.footer, presenterExtra);
            // The presenter supplies a raw View visibility int here, while the other two views
            // receive a boolean through DataBindingExtensions.
            this.footer.setVisibility(presenterGetExtrasVisibility);
            DataBindingExtensions.setViewVisibility(this.moreOrLess, presenterHasOpeningHours);
            DataBindingExtensions.setViewVisibility(this.openingHoursArea, presenterHasOpeningHours);
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
