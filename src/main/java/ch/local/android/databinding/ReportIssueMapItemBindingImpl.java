/*
 * Binds an RIMapData presenter and an RIMapComponent handler to a map row. The presenter's text
 * fills a TextView, and the handler's onMapRowClicked becomes the click listener of a plain View.
 * Each setter ORs its own bit into mDirtyFlags and requests a rebind. executeBindings takes and
 * clears those bits and updates only the views whose inputs changed, so text and click listener
 * refresh independently. Only the presenter is observed through onFieldChange; the handler takes
 * effect only when it is set again.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ReportIssueMapItemBindingImpl extends ReportIssueMapItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The MapView is the one view found by id, in slot 3; slots 0 to 2 are the root
        // RelativeLayout, the TextView and the clickable View.
        sViewsWithIds.put(ch.local.android.R.id.mapView, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.view.View mboundView2;
    // listeners
    private OnClickListenerImpl mHandlerOnMapRowClickedAndroidViewViewOnClickListener;

    public ReportIssueMapItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ReportIssueMapItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1: only the presenter, in slot 0, is observed.
        super(bindingComponent, root, 1
            , (com.google.android.gms.maps.MapView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            );
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.view.View) bindings[2];
        this.mboundView2.setTag(null);
        this.parent.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the refresh-everything bit; masks 0x5 and 0x6 both contain it, so text
                // and listener are both rewritten.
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
        // Id 1 maps to the handler and id 19 to the presenter; any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.reportissue.component.RIMapComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.reportissue.items.RIMapData) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.reportissue.component.RIMapComponent Handler) {
        // The handler is stored without updateRegistration, so only replacing it, not a change
        // inside it, triggers a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.reportissue.items.RIMapData Presenter) {
        // Registering before storing lets property changes from the new presenter reach
        // onFieldChange as slot 0.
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
                return onChangePresenter((ch.local.android.reportissue.items.RIMapData) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.reportissue.items.RIMapData Presenter, int fieldId) {
        // Only property id 0 sets the presenter bit and returns true; other property ids are
        // ignored.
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
        // Copying and clearing the flags together under the lock keeps changes made during binding
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterText = null;
        ch.local.android.reportissue.component.RIMapComponent handler = mHandler;
        android.view.View.OnClickListener androidViewViewOnClickListener = null;
        ch.local.android.reportissue.items.RIMapData presenter = mPresenter;

        // 0x6 is the handler bit 0x2 plus the full-refresh bit 0x4; a presenter-only change (0x1)
        // skips this block and leaves the listener untouched.
        if ((dirtyFlags & 0x6L) != 0) {



                // With a null handler the listener stays null, so the View ends up with no click
                // listener.
                if (handler != null) {
                    // read handler::onMapRowClicked
                    androidViewViewOnClickListener = (((mHandlerOnMapRowClickedAndroidViewViewOnClickListener == null) ? (mHandlerOnMapRowClickedAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnMapRowClickedAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // 0x5 is the presenter bit plus 0x4; after setPresenter alone dirtyFlags is 0x1, and 0x1 &
        // 0x5 = 0x1, so only the text is rewritten.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.getText();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {

            // A null presenter leaves presenterText null, which clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterText);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView2.setOnClickListener(androidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RIMapComponent value;
        /**
         * Returns null for a null handler so the View gets no listener; otherwise returns itself
         * for the caller to install.
         */
        public OnClickListenerImpl setValue(ch.local.android.reportissue.component.RIMapComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the click and the clicked view to whichever handler the last rebind stored.
            this.value.onMapRowClicked(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
