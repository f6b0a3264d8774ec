/*
 * Binds one guidance item row. The presenter supplies text for a TextView, an icon URL for the
 * thumbnail and a first flag that drives a plain View's visibility, while the handler becomes the
 * click listener of an inner LinearLayout. Bits in mDirtyFlags record what changed (0x1 presenter,
 * 0x2 handler, 0x4 full refresh). executeBindings takes and clears them, updating the
 * presenter-driven views under mask 0x5 and the listener under 0x6. One listener object is cached
 * and retargeted at each new handler.
 */
package ch.local.android.databinding;

import android.graphics.Bitmap;
import android.text.Spannable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ResultListRowGuidanceItemBindingImpl extends ResultListRowGuidanceItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There are neither includes nor id mappings, so all five slots are filled from tagged
        // views.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.TextView mboundView4;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public ResultListRowGuidanceItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    /**
     * Slots: 0 is the root FrameLayout, 1 the View whose visibility follows the first flag, 2 the
     * clickable LinearLayout, 3 the thumbnail passed up to the base class, and 4 the TextView. The
     * single observed local field is the presenter.
     */
    private ResultListRowGuidanceItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.thumbnail.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is part of both masks 0x5 and 0x6, so the pass that follows sets every view.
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
        // Returns false for an undeclared id; a value of the wrong type fails at the cast.
        boolean variableSet = true;
        // 1: handler, 24: entry
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListGuidanceItemPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder Handler) {
        // The handler marks bit 0x2 and triggers a rebind, because the click listener depends on
        // it; it is stored but not observed for changes.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setEntry(@Nullable ch.local.android.ui.presenter.ResultListGuidanceItemPresenter Entry) {
        // Observes the presenter as local field 0, so its change events reach onFieldChange.
        updateRegistration(0, Entry);
        this.mEntry = Entry;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEntry((ch.local.android.ui.presenter.ResultListGuidanceItemPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListGuidanceItemPresenter Entry, int fieldId) {
        // Only fieldId 0 marks the presenter dirty; any other property id returns false with no
        // rebind.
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
        // The flags are taken and zeroed under the lock, so a change arriving mid-pass triggers a
        // later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder handler = mHandler;
        boolean entryFirst = false;
        ch.local.android.ui.presenter.ResultListGuidanceItemPresenter entry = mEntry;
        boolean androidxDatabindingViewDataBindingSafeUnboxEntryFirst = false;
        Spannable entryText = null;
        java.lang.String entryIconUrl = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Mask 0x6 is the handler bit (0x2) or full refresh (0x4). With a null handler the
        // listener stays null, and the step below then removes any click listener.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // Mask 0x5 is the presenter bit (0x1) or full refresh. A null presenter leaves first false
        // and both text and icon URL null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entry != null) {
                    // read entry.first
                    entryFirst = entry.isFirst();
                    // read entry.text
                    entryText = entry.getText();
                    // read entry.iconUrl
                    entryIconUrl = entry.getIconUrl();
                }


                // read !entry.first
                androidxDatabindingViewDataBindingSafeUnboxEntryFirst = !entryFirst;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The View receives the negated first flag. For example, isFirst true passes false,
            // and a null presenter passes true.
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, androidxDatabindingViewDataBindingSafeUnboxEntryFirst);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, entryText);
            // Neither a placeholder nor a fallback bitmap is given; both extra arguments are null.
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.thumbnail, entryIconUrl, (String) null, (Bitmap) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any earlier click handling from the inner LinearLayout.
            this.mboundView2.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Target of each forwarded click; onClick calls it unchecked, which is why setValue(null)
         * returns null instead of this.
         */
        private ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder value;
        /**
         * Retargets the shared instance and returns it for direct use in setOnClickListener.
         */
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
                this.value.onClick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
