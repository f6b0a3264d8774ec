/*
 * Copies the presenter's title, minimum, maximum and current value labels into four text views;
 * the seek bar is only looked up. The presenter is observed as local field 0. setPresenter, or a
 * whole-object change notification, sets a dirty bit. executeBindings reads and clears that bit,
 * then rewrites all four labels.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemComponent;
import ch.local.android.ui.prescomp.ResultListFilterRangeItemPresenter;

public class ResultListFilterRangeItemCompBindingImpl extends ResultListFilterRangeItemCompBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.seekbar, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView minLabelView;
    @NonNull
    private final TextView maxLabelView;
    /**
     * The bits are 0x1 for presenter replaced or fully changed and 0x4 for invalidate all.
     * Starting at -1 marks everything dirty, so the first pass writes every label.
     */
    private long mDirtyFlags = -1L;

    public ResultListFilterRangeItemCompBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views come back from mapBindings: index 0 is the root, 1 the title, 2 the min label,
        // 3 the current value, 4 the max label and 5 the seek bar.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ResultListFilterRangeItemCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (AppCompatSeekBar) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.minLabelView = (TextView) bindings[2];
        this.minLabelView.setTag(null);
        this.maxLabelView = (TextView) bindings[4];
        this.maxLabelView.setTag(null);
        this.tvCurrentValue.setTag(null);
        // The seek bar, found by id, gets no tag reset; only the root and the bound text views are
        // cleared before setRootTag.
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // 1: handler
        if (1 == variableId) {
            setHandler((ResultListFilterRangeItemComponent) variable);
        }
        // 19: presenter
        else if (19 == variableId) {
            setPresenter((ResultListFilterRangeItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ResultListFilterRangeItemComponent Handler) {
        this.mHandler = Handler;
    }
    public void setPresenter(@Nullable ResultListFilterRangeItemPresenter Presenter) {
        // Switches the observed presenter for local field id 0. Null drops the registration, and
        // the next pass writes null labels.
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
                return onChangePresenter((ResultListFilterRangeItemPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-object notification (field id 0) sets 0x1. A property-specific id returns
     * false, so a single label changed that way does not refresh the views.
     */
    private boolean onChangePresenter(ResultListFilterRangeItemPresenter Presenter, int fieldId) {
        // 0: any property changed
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
            // Reading and clearing under the lock lets changes made during binding set new bits
            // for the next pass.
            mDirtyFlags = 0;
        }
        java.lang.String presenterTitle = null;
        java.lang.String presenterMinLabel = null;
        java.lang.String presenterMaxLabel = null;
        java.lang.String presenterValueLabel = null;
        ch.local.android.ui.prescomp.ResultListFilterRangeItemPresenter Presenter = mPresenter;

        // Mask 0x5 covers both a presenter change and invalidate all. A null presenter leaves all
        // four labels null, and they are written to the text views as null.
        if (((dirtyFlags & 0x5L) != 0) && (Presenter != null)) {
            // read Presenter.title
            presenterTitle = Presenter.getTitle();
            // read Presenter.maxLabel
            presenterMaxLabel = Presenter.getMaxLabel();
            // read Presenter.valueLabel
            presenterValueLabel = Presenter.getValueLabel();
            // read Presenter.minLabel
            presenterMinLabel = Presenter.getMinLabel();
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.minLabelView, presenterMinLabel);
            TextViewBindingAdapter.setText(this.maxLabelView, presenterMaxLabel);
            TextViewBindingAdapter.setText(this.tvCurrentValue, presenterValueLabel);
            TextViewBindingAdapter.setText(this.tvTitle, presenterTitle);
        }
    }
}
