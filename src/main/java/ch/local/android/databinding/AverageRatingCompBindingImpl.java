/*
 * Binds the average rating layout, an ImageView inside a FrameLayout root, to a presenter and a
 * click handler. Setters record what changed as bits in mDirtyFlags and request a rebind.
 * executeBindings then copies and clears the bits under the lock, reads the presenter's content
 * description and rating level, and sets the container's click listener. The presenter is observed
 * through slot 0, so its whole-object change notifications feed back in through onFieldChange.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.prescomp.AverageRatingComponent;
import ch.local.android.ui.prescomp.AverageRatingPresenter;

public class AverageRatingCompBindingImpl extends AverageRatingCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListener
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public AverageRatingCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two views: index 0 is the root FrameLayout, and index 1 is the ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private AverageRatingCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.imageRate.setTag(null);
        this.ratingStarsContainer.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks 0x5 and 0x6, so a full refresh updates the image and the
                // click listener.
                mDirtyFlags = 0x4L;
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
        // Only ids 1 and 19 are accepted; others return false and change nothing.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.AverageRatingComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.AverageRatingPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable AverageRatingComponent Handler) {
        // A new handler sets 0x2, which only mask 0x6 covers, so the image values are not re-read.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable AverageRatingPresenter Presenter) {
        // Detaches slot 0 from the previous presenter and attaches it to this one; null just
        // detaches.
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
                return onChangePresenter((ch.local.android.ui.prescomp.AverageRatingPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(AverageRatingPresenter Presenter, int fieldId) {
        // Only a whole-object change (field id 0) rebinds. Notifications for a single property
        // return false and leave the views as they are.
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
        // Taking and clearing the flags in one locked step keeps changes made during this pass for
        // the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterContentDescription = null;
        int presenterRatingsLevel = 0;
        AverageRatingPresenter presenter = mPresenter;
        AverageRatingComponent handler = mHandler;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x6L) != 0) {


                // With a null handler, setValue returns null and the container ends up with no
                // click listener.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {


                // With a null presenter, the description stays null and the level stays 0.
                if (presenter != null) {
                    // read presenter.contentDescription()
                    presenterContentDescription = presenter.contentDescription();
                    // read presenter.ratingsLevel()
                    presenterRatingsLevel = presenter.ratingsLevel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 4

            if(getBuildSdkInt() >= 4) {
                this.imageRate.setContentDescription(presenterContentDescription);
            }
            // Passes the presenter's level to the image's drawable. Unlike the description, it is
            // applied without an API check.
            this.imageRate.setImageLevel(presenterRatingsLevel);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.ratingStarsContainer.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }

    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private AverageRatingComponent value;
        public OnClickListenerImpl setValue(AverageRatingComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls whichever handler the most recent binding pass set.
            this.value.onClick(arg0); 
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
