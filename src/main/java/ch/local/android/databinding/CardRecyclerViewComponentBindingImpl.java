/*
 * Binds a card layout to a CardWithActionPresenter and a click listener. Setters and presenter
 * change callbacks set bits in mDirtyFlags and request a rebind; executeBindings later takes those
 * bits, resets them to zero and pushes only the affected values into the views. Bit 0x1 marks a
 * new presenter, 0x2 a new handler, 0x4 to 0x20 single presenter properties, and 0x40 a full
 * refresh. The title goes to the TextView, isTitled and isClickable set the visibility of the
 * TextView and the FrameLayout, and the action label and handler go to the Button, while the
 * RecyclerView is handed to the parent class and gets no values in executeBindings.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public class CardRecyclerViewComponentBindingImpl extends CardRecyclerViewComponentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The RecyclerView is found by its id rather than by a binding tag, so this entry is what
        // makes mapBindings put it in slot 4 of the bindings array.
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    @NonNull
    private final android.widget.Button mboundView3;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor replaces this through invalidateAll before
     * any pass runs; every read and write of it happens under synchronized(this).
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public CardRecyclerViewComponentBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 5 sizes the bindings array for the root card plus the four other views,
        // indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private CardRecyclerViewComponentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only slot 0 is used, for the presenter
        // registered in setPresenter.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            );
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.Button) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills every view, even if no
        // variable is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of OR-ing loses nothing, because every mask tested in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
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

    /**
     * Routes a value by variable id: 1 goes to setHandler and 19 to setPresenter, each through an
     * unchecked cast, so a value of the wrong type throws ClassCastException; any other id is
     * ignored and reports false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setHandler((android.view.View.OnClickListener) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.CardWithActionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only the Button's listener is redone for this change: flags 0x2 give 0x2 & 0x7d = 0, so no
     * presenter getter runs, and 0x2 & 0x42 = 0x2.
     */
    public void setHandler(@Nullable android.view.View.OnClickListener Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.CardWithActionPresenter Presenter) {
        // Registering before storing moves observation from the old presenter to the new one in
        // slot 0, so the new presenter's property changes arrive through onFieldChange.
        updateRegistration(0, Presenter);
        this.mPresenter = Presenter;
        synchronized(this) {
            // Bit 0x1 is in every presenter mask, so a new presenter rereads all four presenter
            // values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.CardWithActionPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Going by the masks in executeBindings, each property id sets the bit of the one view update
     * it feeds: 36 sets 0x4 for the title, 65 sets 0x8 for isTitled, 4 sets 0x10 for isClickable
     * and 7 sets 0x20 for the action label, while 0 sets 0x1 and refreshes all four. Any other id
     * returns false and marks nothing.
     */
    private boolean onChangePresenter(ch.local.android.ui.presenter.CardWithActionPresenter Presenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 7) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a change arriving during the pass sets
            // fresh bits that a later pass picks up instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean presenterIsTitled = false;
        java.lang.String presenterTitle = null;
        android.view.View.OnClickListener handler = mHandler;
        java.lang.String presenterActionLabel = null;
        OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        boolean presenterIsClickable = false;
        ch.local.android.ui.presenter.CardWithActionPresenter presenter = mPresenter;

        // 0x7d covers every presenter bit plus 0x40; each inner test then calls only the getter
        // whose bit is set, so flags 0x4 call just getTitle. With a null presenter the locals keep
        // null and false, and those are pushed to the views.
        if ((dirtyFlags & 0x7dL) != 0) {
            if ((dirtyFlags & 0x45L) != 0) {
                    if (presenter != null) {
                        // read presenter.title
                        presenterTitle = presenter.getTitle();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {
                    if (presenter != null) {
                        // read presenter.actionLabel
                        presenterActionLabel = presenter.getActionLabel();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {
                    if (presenter != null) {
                        // read presenter.isTitled
                        presenterIsTitled = presenter.isTitled();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {
                    if (presenter != null) {
                        // read presenter.isClickable
                        presenterIsClickable = presenter.isClickable();
                    }
            }
        }
        if ((dirtyFlags & 0x42L) != 0) {

                // A null handler leaves the local null, so the Button's listener is cleared below;
                // otherwise a single OnClickListenerImpl is created on first use and reused, only
                // its wrapped handler being swapped.
                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterIsTitled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView2, presenterIsClickable);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.mboundView3.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, presenterActionLabel);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private android.view.View.OnClickListener value;
        /**
         * Returning null for a null value makes the caller install no listener at all rather than
         * a wrapper with nothing to forward to.
         */
        public OnClickListenerImpl setValue(android.view.View.OnClickListener value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }

}
