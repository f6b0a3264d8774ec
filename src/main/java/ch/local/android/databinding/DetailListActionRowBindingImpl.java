/*
 * Binds an action row to an ActionPresenter and an ActionComponent handler. The constructor fills
 * a four-slot view array, passes it to the DetailListActionRowBinding base, clears the tags and
 * queues a first bind. setPresenter also registers the presenter as an observed object, so a
 * change it reports on field 0 marks the row dirty. executeBindings takes the dirty bits under the
 * lock and refreshes the icon and label when the presenter is dirty, and the click listener when
 * the handler is dirty.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DetailListActionRowBindingImpl extends DetailListActionRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included layouts and no views found by id. All
        // four slots hold views whose tags the constructor clears.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // variables
    private OnClickListenerImpl mHandlerOnActionClickAndroidViewViewOnClickListener;

    public DetailListActionRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of bound views, slots 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private DetailListActionRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor: accessory 2, detailLinearlayout 1,
        // detailListDescription 3, mainRowLayout 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            );
        this.accessory.setTag(null);
        this.detailLinearlayout.setTag(null);
        this.detailListDescription.setTag(null);
        this.mainRowLayout.setTag(null);
        setRootTag(root);
        // Comes last so every view field is assigned before the first bind is queued.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the all bit, and it belongs to both masks tested in executeBindings (0x5
                // and 0x6).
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
        // Variable id 1 goes to setHandler and 19 to setPresenter. Any other id returns false.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.ActionComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.ActionPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHandler(@Nullable ch.local.android.ui.component.ActionComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Only the handler bit 0x2 is set, so the icon and label are not re-read.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Override
    public void setPresenter(@Nullable ch.local.android.ui.presenter.ActionPresenter Presenter) {
        // Registers the presenter in local slot 0, the only slot onFieldChange routes. Later
        // changes it reports then reach onChangePresenter.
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
                return onChangePresenter((ch.local.android.ui.presenter.ActionPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.ActionPresenter Presenter, int fieldId) {
        // A change on fieldId 0 sets the presenter bit so the icon and label are re-read. Other
        // field ids return false.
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
        // Copies and clears the bits in one locked step, so a setter during this pass marks bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.presenter.ActionPresenter presenter = mPresenter;
        ch.local.android.ui.component.ActionComponent handler = mHandler;

        java.lang.String presenterIconUrl = null;
        java.lang.String presenterLabel = null;
        OnClickListenerImpl handlerOnActionClickAndroidViewViewOnClickListener = null;

        // Runs for the presenter bit 0x1 or the all bit 0x4. A null presenter leaves the URL and
        // label null, and those nulls are passed on to the views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (presenter != null) {
                    // read presenter.iconUrl
                    presenterIconUrl = presenter.getIconUrl();
                    // read presenter.label
                    presenterLabel = presenter.getLabel();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

                // A null handler leaves the local listener null, and the listener line below then
                // clears any earlier one.
                if (handler != null) {
                    // read handler::onActionClick
                    handlerOnActionClickAndroidViewViewOnClickListener = (((mHandlerOnActionClickAndroidViewViewOnClickListener == null) ? (mHandlerOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnActionClickAndroidViewViewOnClickListener).setValue(handler));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1
            ch.local.android.ui.DataBindingExtensions.setImageUrl(this.accessory, presenterIconUrl, (java.lang.String) null, (android.graphics.Bitmap) null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailListDescription, presenterLabel);
        }
        // Runs for the handler bit 0x2 or the all bit 0x4.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1
            this.detailLinearlayout.setOnClickListener(handlerOnActionClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Forwards clicks on detailLinearlayout to the handler's onActionClick.
         */
        private ch.local.android.ui.component.ActionComponent value;
        /**
         * Returns null for a null value, so a caller would install no listener for a missing
         * handler.
         */
        public OnClickListenerImpl setValue(ch.local.android.ui.component.ActionComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            value.onActionClick(arg0); 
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
