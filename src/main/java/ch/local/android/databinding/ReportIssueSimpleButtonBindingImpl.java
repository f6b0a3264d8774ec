/*
 * Keeps the simple button layout's views in step with its presenter and handler through a
 * dirty-flag bitmask. Each setter sets its bit and requests a rebind. executeBindings then takes
 * and clears the mask under the object's lock and updates only the views tied to the bits that are
 * set. Bit 0x1 tracks the handler, 0x2 the presenter and 0x4 a full refresh. Clicks anywhere on
 * the container go through one reused OnClickListenerImpl that forwards them to the handler's
 * onButtonClicked. No observable registration is made for the presenter, so changes inside it
 * appear only after setPresenter or invalidateAll is called again.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.reportissue.component.RISimpleButtonComponent;
import ch.local.android.reportissue.items.RISimpleButtonData;

public class ReportIssueSimpleButtonBindingImpl extends ReportIssueSimpleButtonBinding  {

    /**
     * With no included layouts and no id table, mapBindings locates both views from their tags
     * alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout container;
    // variables
    @Nullable
    private OnClickListenerImpl buttonClickListener;


    public ReportIssueSimpleButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills two slots. Index 0 is the root LinearLayout and index 1 is the
        // TextView passed up as button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ReportIssueSimpleButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing observable is registered, so onFieldChange has no
        // fields to react to.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        // Clears the tag that was used to locate the view while mapping.
        this.button.setTag(null);
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        // Attaches this binding to the root view so that it can be found again from that view.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills the text, the style and the
        // click listener even before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x4 alone is enough, because both update checks include it in their
                // masks (0x5 and 0x6).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from a setter call until executeBindings zeroes the mask.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 selects the handler and 19 the presenter. An object of the wrong type
        // makes the cast throw ClassCastException.
        if (1 == variableId) {
            setHandler((RISimpleButtonComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((RISimpleButtonData) variable);
        }
        else {
            variableSet = false;
        }
            // Returns false for unknown ids, so callers can tell that nothing was stored.
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no fields are observed, so the result is always false.
        switch (localFieldId) {
        }
        return false;
    }



    @Override
    public void setHandler(@Nullable RISimpleButtonComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            // Example: after only setHandler, the mask is 0x1. 0x1 & 0x5 is nonzero and 0x1 & 0x6
            // is zero, so only the container's click listener is refreshed.
            mDirtyFlags |= 0x1L;
        }
        // Notifies property listeners for variable id 1 before the rebind is scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setPresenter(@Nullable RISimpleButtonData Presenter) {
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x2 matches the 0x6 mask, so the text, typeface and caps are read again and
            // applied.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies the mask and zeroes it under the lock. A setter that runs during this pass
        // therefore sets bits for the next pass instead of having them wiped afterwards.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand when the presenter is null: null text, null typeface and caps off.
        java.lang.String presenterText = null;
        android.graphics.Typeface presenterTextStyle = null;
        boolean presenterTextAllCaps = false;
        ch.local.android.reportissue.component.RISimpleButtonComponent handler = mHandler;
        ch.local.android.reportissue.items.RISimpleButtonData presenter = mPresenter;
        OnClickListenerImpl buttonClickListenerAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0) {



                // A null handler leaves the local listener null, which removes any click listener
                // from the container. Otherwise the one listener is created on first use and only
                // retargeted afterwards.
                if (handler != null) {
                    // read handler::onButtonClicked
                    buttonClickListenerAndroidViewViewOnClickListener = (((buttonClickListener == null) ? (buttonClickListener = new OnClickListenerImpl()) : buttonClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {



                if (presenter != null) {
                    // read presenter.text
                    presenterText = presenter.getText();
                    // read presenter.textStyle
                    presenterTextStyle = presenter.getTextStyle();
                    // read presenter.textAllCaps
                    presenterTextAllCaps = presenter.isTextAllCaps();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The listener goes on the container rather than the TextView, so a tap anywhere in
            // the row counts.
            this.container.setOnClickListener(buttonClickListenerAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, presenterText);
            this.button.setTypeface(presenterTextStyle);
            // Caps are applied only on build SDK 14 or later. Text and typeface are set on every
            // version.
            if (getBuildSdkInt() >= 14) {
                this.button.setAllCaps(presenterTextAllCaps);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.reportissue.component.RISimpleButtonComponent value;
        /**
         * Returns this, or null when value is null, so the result can be installed directly as the
         * listener.
         */
        public OnClickListenerImpl setValue(ch.local.android.reportissue.component.RISimpleButtonComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the handler stored by the last setValue.
            this.value.onButtonClicked(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): handler
        flag 1 (0x2L): presenter
        flag 2 (0x4L): null
      flag mapping end*/
}
