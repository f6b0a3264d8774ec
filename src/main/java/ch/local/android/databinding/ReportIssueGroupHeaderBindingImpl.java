/*
 * Binds a group header card to an RIHeaderData presenter. The header text goes to a TextView, and
 * the presenter's header-visibility flag drives both that TextView and a second view through
 * DataBindingExtensions.setViewVisibility. In mDirtyFlags, 0x1 marks a new or wholly changed
 * presenter and 0x2 a full rebind. executeBindings makes all three calls whenever either bit is
 * set.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.R;
import ch.local.android.reportissue.items.RIHeaderData;
import ch.local.android.ui.DataBindingExtensions;

public class ReportIssueGroupHeaderBindingImpl extends ReportIssueGroupHeaderBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // childArea has no binding expression, so it is found by id and placed in slot 3.
        sViewsWithIds.put(R.id.childArea, 3);
    }
    // views
    @NonNull
    private final CardView mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final View mboundView2;
    // state

    private long mDirtyFlags = -1L;

    public ReportIssueGroupHeaderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the card root at 0, the header text at 1, the second view at 2 and childArea
        // at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ReportIssueGroupHeaderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (LinearLayout) bindings[3]
        );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (View) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone is enough because the only mask used, 0x3, includes it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 19: presenter
        if (19 == variableId) {
            // Any id other than 19 returns false, since the presenter is this layout's only
            // variable.
            setPresenter((RIHeaderData) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPresenter(@Nullable RIHeaderData Presenter) {
        // Observes the new presenter in slot 0, so its notifications reach onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((RIHeaderData) object, fieldId);
        }
        return false;
    }
    /**
     * Only a whole-presenter notification (field id 0) requests a rebind. A change announced for a
     * single property returns false and leaves the views as they are.
     */
    private boolean onChangePresenter(RIHeaderData Presenter, int fieldId) {
        // 0: whole presenter
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        java.lang.String presenterHeader = null;
        boolean presenterHeaderVisibility = false;

        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RIHeaderData presenter = mPresenter;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null presenter, the header stays null and the visibility false, and both
                // are still applied to the views.
                if (presenter != null) {
                    // read presenter.header
                    presenterHeader = presenter.getHeader();
                    // read presenter.headerVisibility
                    presenterHeaderVisibility = presenter.getHeaderVisibility();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, presenterHeader);
            // The same flag drives both views, so they are always shown or hidden together.
            DataBindingExtensions.setViewVisibility(this.mboundView1, presenterHeaderVisibility);
            DataBindingExtensions.setViewVisibility(this.mboundView2, presenterHeaderVisibility);
        }
    }
}
