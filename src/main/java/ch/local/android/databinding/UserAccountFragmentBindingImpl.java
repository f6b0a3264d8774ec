/*
 * Tracks changes in a bit mask: 0x1 for the presenter and 0x2 for the handler. Each setter sets
 * its bit and asks for a rebind. executeBindings later takes and clears the mask under the lock
 * and updates only the views whose bit was set. hasPendingBindings reads the same mask.
 */
package ch.local.android.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import ch.local.android.BR;
import ch.local.android.UserAccountFragment;

/** Binds the presenter's name and the handler's profile and logout clicks. */
public class UserAccountFragmentBindingImpl extends UserAccountFragmentBinding {
    public UserAccountFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells mapBindings how many slots to fill; slots 1 to 3 are passed on as the name
        // text and the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    private UserAccountFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (Button) bindings[2], (Button) bindings[3]);
        for (Object view : bindings) ((View) view).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Both bits set, so the next executeBindings refreshes the name and both listeners.
            mDirtyFlags = 0x3L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.presenter == variableId) {
            setPresenter((UserAccountFragment.UserAccountPresenter) variable);
        } else if (BR.handler == variableId) {
            setHandler((UserAccountFragment) variable);
        } else {
            // An unknown variable id is reported as not handled instead of being thrown.
            return false;
        }
        return true;
    }

    @Override
    public void setPresenter(@Nullable UserAccountFragment.UserAccountPresenter presenter) {
        this.mPresenter = presenter;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.presenter);
        super.requestRebind();
    }

    @Override
    public void setHandler(@Nullable UserAccountFragment handler) {
        this.mHandler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.handler);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched (local field count 0), so no change notification marks
        // anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the mask in one locked step means a setter running during
            // binding sets its bit afresh, and the next pass picks it up.
            mDirtyFlags = 0;
        }
        final UserAccountFragment.UserAccountPresenter presenter = mPresenter;
        final UserAccountFragment handler = mHandler;
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(userName, presenter != null ? presenter.getName() : null);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // A null handler clears both listeners rather than keeping stale ones.
            userProfile.setOnClickListener(handler != null ? handler::onShowUserPreference : null);
            logout.setOnClickListener(handler != null ? handler::onLogout : null);
        }
    }

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x3.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
