/*
 * Keeps one result-list row's image, title, subtitle and click listener in step with an entry
 * presenter and a click handler. setEntry and setHandler store their value, set a bit in
 * mDirtyFlags and request a rebind, and change notices from the registered entry set the entry bit
 * through onFieldChange. executeBindings later takes and clears those bits and updates only the
 * views whose bits are set. mDirtyFlags is the state these paths share, and each access to it
 * holds the instance lock.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ResultListRowMbaOnMofBindingImpl extends ResultListRowMbaOnMofBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    private ch.local.android.databinding.ResultListRowMbaOnMofBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // values
    // dirty bits: 0x1 entry, 0x2 handler, 0x4 rebind all
    private long mDirtyFlags = -1L;

    public ResultListRowMbaOnMofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Maps the 4 bound views into the slots the private constructor casts: 0 the root layout,
        // 1 the image, 2 the title, 3 the subtitle. With both tables null, no view is found by id
        // or through an include.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ResultListRowMbaOnMofBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        this.adImage.setTag(null);
        this.adMOFRowMain.setTag(null);
        this.resultSubtitle.setTag(null);
        this.resultTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only ids 1 and 24 are accepted, the same ids these setters pass to
        // notifyPropertyChanged. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setHandler((ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder) variable);
        }
        else if (24 == variableId) {
            setEntry((ch.local.android.ui.presenter.ResultListMbaOnMofPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setEntry(ch.local.android.ui.presenter.ResultListMbaOnMofPresenter Entry) {
        // Moves the change registration for local field 0 to the new entry and drops the one on
        // the previous entry, so notices from this entry reach onFieldChange.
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
                return onChangeEntry((ch.local.android.ui.presenter.ResultListMbaOnMofPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEntry(ch.local.android.ui.presenter.ResultListMbaOnMofPresenter EntryObj, int fieldId) {
        // Only field id 0, the whole-object change id, marks the entry dirty. Returning true lets
        // the library schedule a rebind, while a notice for a single property id returns false and
        // is ignored.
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String entryTitle = null;
        java.lang.String entrySubTitle = null;
        java.lang.String entryThumbnailUrl = null;
        ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder handler = mHandler;
        ch.local.android.databinding.ResultListRowMbaOnMofBindingImpl.OnClickListenerImpl handlerOnClickAndroidViewViewOnClickListener = null;
        ch.local.android.ui.presenter.ResultListMbaOnMofPresenter entry = mEntry;

        // 0x6 is handler or rebind-all. After only setEntry the flags are 0x1, 0x1 & 0x6 is 0, and
        // the listener is not touched.
        if ((dirtyFlags & 0x6L) != 0) {



                if (handler != null) {
                    // read handler::onClick
                    ch.local.android.databinding.ResultListRowMbaOnMofBindingImpl.OnClickListenerImpl HandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                    if (HandlerOnClickAndroidViewViewOnClickListener == null) {
                        HandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                        mHandlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener;
                    }
                    // The cached listener is re-pointed at the current handler. With a null
                    // handler this block is skipped and the local stays null.
                    handlerOnClickAndroidViewViewOnClickListener = HandlerOnClickAndroidViewViewOnClickListener.setValue(handler);
                }
        }
        // 0x5 is entry or rebind-all. With a null entry the three strings stay null and are still
        // pushed to the views below.
        if ((dirtyFlags & 0x5L) != 0) {



                if (entry != null) {
                    // read entry.title
                    entryTitle = entry.getTitle();
                    // read entry.subTitle
                    entrySubTitle = entry.getSubTitle();
                    // read entry.thumbnailUrl
                    entryThumbnailUrl = entry.getThumbnailUrl();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.adImage, entryThumbnailUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultSubtitle, entrySubTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.resultTitle, entryTitle);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null listener here removes any listener left from an earlier handler.
            this.adMOFRowMain.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
        }
    }
    // callback impls
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder value;
        public OnClickListenerImpl setValue(ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder value) {
            this.value = value;
            // Returning null for a null holder means a null handler produces no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards each click on the row to the holder from the latest setValue call.
            this.value.onClick(view);
        }
    }
}
