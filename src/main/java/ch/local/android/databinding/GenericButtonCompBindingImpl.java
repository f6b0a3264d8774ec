/*
 * Keeps three views of generic_button_comp in sync with the view info, presenter and handler
 * variables. Each setter stores its value, sets one bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes and clears the bits under the lock and refreshes only the views
 * whose inputs changed: mboundView1's visibility from viewInfo, the button's click listener from
 * handler, and its text from the presenter's title. viewInfo and presenter are also watched as
 * observables in slots 0 and 1, so their change notifications set the same bits through
 * onFieldChange.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.presenter.GenericButtonPresenter;

import nu.annat.beholder.ViewInformation;

public class GenericButtonCompBindingImpl extends GenericButtonCompBinding {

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
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.Button mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickListener;

    /**
     * mapBindings fills a three-entry array with the tagged LinearLayout, View and Button; no
     * includes or id-only views are mapped.
     */
    public GenericButtonCompBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private GenericButtonCompBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observable slots: 0 for viewInfo, 1 for presenter.
        super(bindingComponent, root, 2
        );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.Button) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Sets only the invalidateAll bit 0x8. Every mask in executeBindings includes 0x8, so the
        // first pass binds all three views before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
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
        // Routes by numeric id: 25 to viewInfo, 1 to handler, 19 to presenter. Any other id
        // returns false, and a value of the wrong type throws ClassCastException at the cast.
        if (25 == variableId) {
            setViewInfo((ViewInformation) variable);
        }
        else if (1 == variableId) {
            setHandler((ch.local.android.ui.component.GenericButton) variable);
        }
        else if (19 == variableId) {
            setPresenter((GenericButtonPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewInfo(@Nullable ViewInformation ViewInfo) {
        // Moves the slot 0 listener to the new object, so the previous viewInfo no longer marks
        // this binding dirty.
        updateRegistration(0, ViewInfo);
        this.mViewInfo = ViewInfo;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(25);
        super.requestRebind();
    }
    public void setHandler(@Nullable ch.local.android.ui.component.GenericButton Handler) {
        // Not registered as an observable, so only replacing the handler triggers a rebind.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable GenericButtonPresenter Presenter) {
        updateRegistration(1, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewInfo((ViewInformation) object, fieldId);
            case 1 :
                return onChangePresenter((GenericButtonPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewInfo(ViewInformation ViewInfo, int fieldId) {
        // Only fieldId 0 marks viewInfo dirty; other property ids return false and cause no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePresenter(GenericButtonPresenter Presenter, int fieldId) {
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
            // Snapshot and reset under the lock, so a setter racing with this pass sets fresh bits
            // for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ViewInformation viewInfo = mViewInfo;
        boolean viewInfoIsFirstMboundView1Invert = false;
        ch.local.android.ui.component.GenericButton handler = mHandler;
        java.lang.String presenterTitle = null;
        ch.local.android.ui.presenter.GenericButtonPresenter presenter = mPresenter;
        android.view.View.OnClickListener handlerToOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x9 is viewInfo or invalidateAll. A null viewInfo counts as isFirst false, so
        // mboundView1 receives true; a viewInfo with isFirst true makes it receive false.
        if ((dirtyFlags & 0x9L) != 0) {



                    // read viewInfo.isFirst()
                    viewInfoIsFirstMboundView1Invert = (viewInfo != null) ? viewInfo.isFirst() : false;


                    // read !viewInfo.isFirst()
                    viewInfoIsFirstMboundView1Invert = !viewInfoIsFirstMboundView1Invert;
        }
        // Mask 0xc is handler or invalidateAll. One cached OnClickListenerImpl is reused and
        // repointed at the new handler; a null handler gives a null listener, which clears the
        // button's click listener.
        if ((dirtyFlags & 0xcL) != 0) {



                // read handler::onClick
                handlerToOnClickAndroidViewViewOnClickListener = (((handler) != (null))) ? (((mHandlerOnClickListener == null) ? (mHandlerOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickListener).setValue(handler)) : null;
        }
        // Mask 0xa is presenter or invalidateAll; without a presenter the text is set from null.
        // After only setPresenter the flags are 0x2: 0x2 & 0xa is non-zero, but 0x2 & 0x9 and 0x2
        // & 0xc are 0, so only the text changes.
        if ((dirtyFlags & 0xaL) != 0) {



                if (presenter != null) {
                    // read presenter.title
                    presenterTitle = presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, viewInfoIsFirstMboundView1Invert);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.mboundView2.setOnClickListener(handlerToOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, presenterTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.GenericButton value;
        /**
         * Returns this only for a non-null value, so the result serves directly as either the
         * listener or null.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.component.GenericButton value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Reads value at click time, so a later setValue redirects clicks already wired to
            // this instance.
            this.value.onClick(view);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewInfo
        flag 1 (0x2L): presenter
        flag 2 (0x4L): handler
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
