/*
 * Binds a single FAB menu list item view to a presenter and a handler: the presenter's title
 * becomes the view's text, and the handler becomes the view's listener. Setters and presenter
 * change callbacks only set bits in mDirtyFlags and ask for a rebind. executeBindings later
 * snapshots and clears those bits, then pushes just the values whose bits are set. The presenter
 * is observed at local field 0, so any change it reports marks its bit again. The constructor ends
 * with invalidateAll so that the first pass writes both values.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FabMenuListItemCompBindingImpl extends FabMenuListItemCompBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FabMenuListItemCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns a single slot; with no includes and no extra id'd
        // views, slot 0 is the root itself, the FABMenuListItemView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FabMenuListItemCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ch.local.android.view.FABMenuListItemView) bindings[0]
            );
        // Clears the tag mapBindings used to locate this view; setRootTag then stores this binding
        // on the root.
        this.fabListItem.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone stands for everything, since both masks in executeBindings (0x5
                // and 0x6) include it, so the next pass rewrites both text and listener.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 1: handler, 19: presenter
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.FabMenuListItemComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.FabMenuListItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            // False tells the caller that this layout has no variable with that id.
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.prescomp.FabMenuListItemComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.FabMenuListItemPresenter Presenter) {
        // Moves the observer from the old presenter to the new one at local field 0, so later
        // property changes reach onFieldChange; null only drops the old registration.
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
                return onChangePresenter((ch.local.android.ui.prescomp.FabMenuListItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.prescomp.FabMenuListItemPresenter Presenter, int fieldId) {
        // field id 0: any property changed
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
            // Reads and clears the flags under the lock, so a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String filPresenterTitle = null;
        ch.local.android.ui.prescomp.FabMenuListItemComponent handler = mHandler;
        ch.local.android.ui.prescomp.FabMenuListItemPresenter presenter = mPresenter;

        // Example: after only setHandler, dirtyFlags is 0x2; 0x2 & 0x5 is 0, so the title is
        // neither read nor rewritten, while 0x2 & 0x6 is 0x2, so the listener is reset. A null
        // presenter leaves the text null.
        if ((dirtyFlags & 0x5L) != 0) {
                if (presenter != null) {
                    // read presenter.title
                    filPresenterTitle = presenter.getTitle();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.fabListItem.setText(filPresenterTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.fabListItem.setListener(handler);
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
