/*
 * Binds the social link icon to a SocialLinkItemPresenter and its clicks to a
 * SocialLinkItemComponent. Setters set dirty bits and request a rebind. executeBindings copies and
 * clears the bits, then updates the click listener, the image URL, or both, according to which
 * bits are set. The presenter is observed, so its whole-object change notification marks it dirty
 * as well.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public  class DetailListSocialLinkItemBindingImpl extends DetailListSocialLinkItemBinding  {

    /**
     * Both tables are null; the only view, socialLink, is the root and sits in slot 0.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // OnClickListener
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 presenter, 0x2 handler, 0x4 everything
    private long mDirtyFlags = -1L;

    public DetailListSocialLinkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has one slot, matching the single bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DetailListSocialLinkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: the presenter, registered at slot 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[0]
            );
        this.socialLink.setTag(null);
        setRootTag(root);
        // Before invalidateAll runs, mDirtyFlags is -1L with every bit set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both masks, 0x6 and 0x5, so both the listener and the image are
                // rewritten.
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
        // Id 1 routes to the handler and id 19 to the presenter. Any other id returns false, and a
        // value of the wrong type makes the cast throw.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.SocialLinkItemComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.SocialLinkItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.SocialLinkItemComponent Handler) {
        // The field is stored before the bit, so the next pass reads the new handler.
        // notifyPropertyChanged then informs this binding's own observers.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.SocialLinkItemPresenter Presenter) {
        // This moves the slot-0 listener to the new presenter so its notifications reach
        // onFieldChange; null only unregisters.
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
        // Only slot 0 is registered; other ids return false and schedule nothing.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.SocialLinkItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.SocialLinkItemPresenter Presenter, int fieldId) {
        // 0 stands for a change of the whole presenter
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // A non-zero field id, meaning a single property, is ignored and does not dirty the
        // presenter.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock lets a change that arrives mid-pass set a new bit
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String presenterIcon = null;
        ch.local.android.ui.component.SocialLinkItemComponent handler = mHandler;
        OnClickListenerImpl handlerOnClick = null;
        ch.local.android.ui.presenter.SocialLinkItemPresenter presenter = mPresenter;

        // The mask 0x6 is the handler bit 0x2 plus the everything bit 0x4. For example, after only
        // setPresenter the bits are 0x1: 0x1 & 0x6 is 0 and 0x1 & 0x5 is 1, so only the image is
        // reloaded and the listener is left as is.
        if ((dirtyFlags & 0x6L) != 0) {



                // One listener object is reused. A null handler leaves handlerOnClick null, so the
                // earlier listener is removed.
                if (handler != null) {
                    // read handler::onClick
                    if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                        mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    handlerOnClick = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {



                // With a null presenter, the icon stays null and null is still passed to
                // setImageUrl.
                if (presenter != null) {
                    // read presenter.icon
                    presenterIcon = presenter.getIcon();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.socialLink.setOnClickListener(handlerOnClick);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The third and fourth arguments are always typed nulls here.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.socialLink, presenterIcon, (java.lang.String) null, (android.graphics.Bitmap) null);
        }
    }
    /**
     * setValue returns null for a null handler, so a listener without a target never reaches the
     * view.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.SocialLinkItemComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.SocialLinkItemComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
}
