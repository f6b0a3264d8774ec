/*
 * Shows the presenter's text in the layout's TextView and keeps it current while the presenter
 * changes. setPresenter registers the presenter as observable slot 0. A whole-object change
 * notification then reaches onFieldChange and onChangePresenter, which set dirty bit 0x1, the same
 * bit that setPresenter sets directly. Bit 0x2 means a full refresh. executeBindings takes and
 * clears the mask under the lock, and when either bit is set it reads getText and applies it.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.reportissue.items.RISimpleTextData;

public class ReportIssueSimpleTextBindingImpl extends ReportIssueSimpleTextBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // With no includes and no id table, mapBindings finds the two views by their tags.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView text;


    public ReportIssueSimpleTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 is the root LinearLayout and index 1 is the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReportIssueSimpleTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves one observable slot, which updateRegistration uses as slot 0 for the presenter.
        super(bindingComponent, root, 1
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.text = (android.widget.TextView) bindings[1];
        this.text.setTag(null);
        setRootTag(root);
        // Forces the first pass to set the text even if no presenter is ever supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is included in the 0x3 mask, so a full refresh always reapplies the
                // text.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 19 is accepted. Every other id returns false and stores nothing.
        if (19 == variableId) {
            setPresenter((RISimpleTextData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered object, the presenter.
                return onChangePresenter((RISimpleTextData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(RISimpleTextData presenter, int fieldId) {
        // field id 0 means that every property of the presenter changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }



    @Override
    public void setPresenter(@Nullable RISimpleTextData Presenter) {
        // Stops observing the previous presenter and observes the new one. Passing null leaves
        // nothing observed.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The copy is taken and cleared under the lock, so bits set meanwhile are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.reportissue.items.RISimpleTextData presenter = mPresenter;
        java.lang.String presenterText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null presenter leaves presenterText null, which clears the TextView.
                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, presenterText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): null
      flag mapping end*/
}
