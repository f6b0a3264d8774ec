/*
 * Concrete row binding that renders a navigation presenter's title, image and click effect and
 * forwards taps to a handler. setPresenter also registers the presenter in observable slot 0, so a
 * property change it reports arrives in onFieldChange and sets a dirty bit the same way a setter
 * does. executeBindings takes a snapshot of the flags, reads only the presenter values whose bits
 * are set, and pushes them to the image, text and root views. Clicks go through a reusable
 * OnClickListenerImpl that wraps the current handler.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public class NavigationItemCompBindingImpl extends NavigationItemCompBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both are null: nothing is included, and every bound view is found through its tag.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    // listeners
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty bits: 0x1 presenter, 0x2 handler, 0x4 a presenter property, 0x8 everything
    private long mDirtyFlags = -1L;

    public NavigationItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Three slots: the root LinearLayout at 0, the image at 1 and the text at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private NavigationItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 is reserved for observing the presenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.imageView.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone is enough, because the masks 0xf, 0xd and 0x9 each contain it.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for ids this layout does not own. A null value passes the reference casts
        // and clears the variable.
        boolean variableSet = true;
        // variable ids: 1 handler, 19 presenter
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.NavigationItemComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.NavigationItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(ch.local.android.ui.prescomp.NavigationItemComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(ch.local.android.ui.prescomp.NavigationItemPresenter Presenter) {
        // Registration comes first: updateRegistration(0, ...) stops listening to the previous
        // presenter and starts listening to the new one, or just stops when given null.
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
                // Only slot 0 is registered, so any other slot id falls through to false.
                return onChangePresenter((ch.local.android.ui.prescomp.NavigationItemPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Returning true marks the binding dirty and leads to a rebind; returning false leaves the row
     * unchanged.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.NavigationItemPresenter Presenter, int fieldId) {
        // field id 0 signals that all properties changed
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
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
        ch.local.android.ui.prescomp.NavigationItemComponent handler = mHandler;
        ch.local.android.ui.prescomp.NavigationItemPresenter presenter = mPresenter;
        java.lang.String presenterUrl = null;
        android.text.Spannable presenterTitle = null;
        boolean presenterIsClickable = false;
        OnClickListenerImpl handlerOnClick = null;
        android.graphics.drawable.Drawable presenterClickEffect = null;
        boolean presenterIsImageVisible = false;

        // 0xf covers every bit, so the handler and clickable flag are read on any pass; clickable
        // feeds both the click effect and setOnClick.
        if ((dirtyFlags & 0xfL) != 0) {

                    if (handler != null) {
                        // read handler::onClick
                        if (mHandlerOnClickAndroidViewViewOnClickListener == null) {
                            mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        }
                        // handler is non-null here, so setValue returns the listener itself.
                        handlerOnClick = mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                    }
                    if (presenter != null) {
                        // read presenter.clickable
                        presenterIsClickable = presenter.isClickable();
                    }

            // 0xd is presenter, property 4 or everything. A pass triggered only by bit 0x2, from
            // setHandler, skips the click effect.
            if ((dirtyFlags & 0xdL) != 0) {

                        if (presenter != null) {
                            // read presenter.getClickEffect(context, clickable, false)
                            presenterClickEffect = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
                        }
            }
            // 0x9 is presenter or everything: title, url and image visibility are reread only when
            // the presenter is replaced or everything is invalidated.
            if ((dirtyFlags & 0x9L) != 0) {

                        if (presenter != null) {
                            // read presenter.title
                            presenterTitle = presenter.title();
                            // read presenter.url
                            presenterUrl = presenter.url();
                            // read presenter.imageVisible
                            presenterIsImageVisible = presenter.isImageVisible();
                        }
            }
        }
        // With a null presenter, the defaults null and false are pushed to the image and text
        // views.
        if ((dirtyFlags & 0x9L) != 0) {
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.imageView, presenterIsImageVisible);
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.imageView, presenterUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, presenterTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // setForeground needs API 23
            if (getBuildSdkInt() >= 23) {
                this.mboundView0.setForeground(presenterClickEffect);
            }
        }
        if ((dirtyFlags & 0xfL) != 0) {
            // The presenter's clickable flag decides whether the root accepts clicks; with a null
            // handler the listener argument is null.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnClick, presenterIsClickable);
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.NavigationItemComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.NavigationItemComponent value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener instead of one
            // whose onClick would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the handler stored by the latest setValue, passing the clicked view.
            this.value.onClick(arg0); 
        }
    }
}
