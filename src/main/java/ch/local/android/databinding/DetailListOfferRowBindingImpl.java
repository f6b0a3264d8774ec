/*
 * Shows an OfferPresenter's title and photo URL in a text view and an image, and sends clicks on
 * the row to an OfferComponent. Setters and presenter change notices only OR bits into mDirtyFlags
 * and request a rebind. executeBindings takes and clears the bits under the lock and updates just
 * the views whose inputs changed. Bit 0x1 stands for the presenter, 0x2 for the handler, and 0x4,
 * set by invalidateAll, refreshes everything.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.DataBindingExtensions;

public class DetailListOfferRowBindingImpl extends DetailListOfferRowBinding {

    /**
     * No included layouts and no id-only views, so mapBindings relies on the binding tags alone.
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
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Made on first use and then reused, with setValue swapping in the current handler.
     */
    private OnClickListenerImpl mHandlerClickListener;

    public DetailListOfferRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns three views: index 0 the root LinearLayout, which is also
        // mainRowLayout, 1 the image and 2 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private DetailListOfferRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, which setPresenter fills through updateRegistration.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[0]
            );
        // Tags are cleared once the views are located, so they no longer hold binding markers.
        this.mainRowLayout.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Ties this binding to the root view; invalidateAll then schedules the first full bind, so
        // the views show no model data until executeBindings runs.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing: 0x4 on its own passes both the 0x6 and 0x5 tests in
                // executeBindings, so the listener, image and text are all refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings clears the flags, and again after any
            // setter or presenter change notice.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false to show the variable does not belong to this layout; a
        // wrongly typed value under id 1 or 19 fails the cast.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.OfferComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.OfferPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.OfferComponent Handler) {
        // The handler is not observed; only another setHandler call changes the click target.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.OfferPresenter Presenter) {
        // Puts the new presenter in slot 0, replacing any earlier registration there, so its
        // change notices reach onFieldChange.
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
        // Slot 0, the presenter, is the only one; true asks the base class for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.OfferPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.OfferPresenter Presenter, int fieldId) {
        // Only field id 0 marks the presenter dirty; any other field returns false and leaves the
        // title and image untouched.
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
            // Copying and zeroing under the lock means bits set by a concurrent setter survive for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.OfferComponent Handler = mHandler;
        java.lang.String titlePresenterOb = null;
        java.lang.String photoUrlPresenterOb = null;
        ch.local.android.ui.presenter.OfferPresenter Presenter = mPresenter;
        android.view.View.OnClickListener androidViewViewOnClickListenerHandlerOnOfferClick10map0 = null;

        // Example: after only setPresenter the flags are 0x1, so 0x1 & 0x6 is zero and the
        // listener is left alone, while 0x1 & 0x5 is non-zero and the title and photo URL are
        // re-read.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null handler leaves the listener null, which clears the click listener on
                // mainRowLayout below.
                if (Handler != null) {
                    // read Handler::onOfferClick
                    androidViewViewOnClickListenerHandlerOnOfferClick10map0 = (((mHandlerClickListener == null) ? (mHandlerClickListener = new OnClickListenerImpl()) : mHandlerClickListener).setValue(Handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // Without a presenter both values stay null and are still passed on to the image
                // and text setters.
                if (Presenter != null) {
                    // read Presenter.title
                    titlePresenterOb = Presenter.getTitle();
                    // read Presenter.photoUrl
                    photoUrlPresenterOb = Presenter.getPhotoUrl();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mainRowLayout.setOnClickListener(androidViewViewOnClickListenerHandlerOnOfferClick10map0);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Passes null for both extra setImageUrl parameters; what they control is up to
            // DataBindingExtensions.
            DataBindingExtensions.setImageUrl(this.mboundView1, photoUrlPresenterOb, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, titlePresenterOb);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The handler from the latest setValue call; clicks always go to it.
         */
        private ch.local.android.ui.component.OfferComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.OfferComponent value) {
            this.value = value;
            // Returning null for a null handler means no listener is installed, so onClick only
            // runs with a non-null value.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onOfferClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Presenter
        flag 1 (0x2L): Handler
        flag 2 (0x4L): null
    flag mapping end*/
}
