/*
 * Wires the container_comp layout to a ContainerPresenter and a ContainerComponent with the same
 * dirty-bit scheme as ComplexEntryCompBindingImpl, but only for the click effect and click
 * handling of its single childArea view. Setters and presenter notifications OR bits into
 * mDirtyFlags, and executeBindings takes and clears them in one locked step before it applies the
 * foreground and listener.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ViewBindingAdapter;

import ch.local.android.ui.prescomp.ContainerComponent;
import ch.local.android.ui.prescomp.ContainerPresenter;

public class ContainerCompBindingImpl extends ContainerCompBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public ContainerCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout's only bound view is its root frame, so mapBindings fills a one-slot array
        // and index 0 becomes childArea.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ContainerCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.childArea.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is part of every mask in executeBindings, so the first pass sets both the
                // foreground and the click handling.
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
        // Ids 1 and 19 match the ids the setters notify with. Any other id stores nothing and
        // returns false.
        if (1 == variableId) {
            setHandler((ContainerComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ContainerPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ContainerComponent Handler) {
        // The handler is not observed, so bit 0x2 on its own reruns only the click wiring and
        // leaves the foreground as it is.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ContainerPresenter Presenter) {
        // Slot 0 makes the presenter's change notifications arrive in onFieldChange with
        // localFieldId 0.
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
                return onChangePresenter((ContainerPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ContainerPresenter Presenter, int fieldId) {
        // Id 0 means the whole presenter changed and sets 0x1; id 4 sets 0x4. Both reach the click
        // effect, since 0xd includes 0x1 and 0x4. Any other id returns false and no rebind is
        // requested.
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
        // When the presenter is null these defaults stay: no foreground drawable and isClickable
        // false.
        android.graphics.drawable.Drawable presenterClickEffect = null;
        ContainerComponent handler = mHandler;
        ContainerPresenter presenter = mPresenter;
        boolean presenterIsClickable = false;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // With a null handler the local listener stays null, so childArea gets no listener.
            // Otherwise the one cached listener is reused.
            if (handler != null) {
                // reuse the cached listener and point it at the current handler
                handlerOnClickAndroidViewViewOnClickListener = (mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()).setValue(handler) : mHandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
            }
            if (presenter != null) {
                // read presenter.isClickable()
                presenterIsClickable = presenter.isClickable();
            }
            // Example: a handler-only change gives 0x2 & 0xd == 0, so the click effect is not
            // fetched again.
            if ((dirtyFlags & 0xdL) != 0 && presenter != null) {
                // read presenter.getClickEffect(getRoot().getContext(),presenter.isClickable(),false)
                presenterClickEffect = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // childArea is a FrameLayout, so this call needs no API 23 check like the
            // RelativeLayout calls in ComplexEntryCompBindingImpl.
            this.childArea.setForeground(presenterClickEffect);
        }
        if ((dirtyFlags & 0xfL) != 0) {
            ViewBindingAdapter.setOnClick(this.childArea, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }
    /**
     * setValue returns null for a null handler, which leaves the view with no listener. onClick
     * passes the tapped view on to the handler.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContainerComponent value;
        public OnClickListenerImpl setValue(ContainerComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0);
        }
    }
}
