/*
 * Fills a contact row from a ContactPresenter and wires the row's root to a ContactComponent's
 * click and long-click actions. Bit 0x1 marks the presenter, 0x2 the handler and 0x4 a full
 * refresh. executeBindings reads only what the set bits need: presenter text, colour and
 * visibility under mask 0x5, the long-click listener under 0x6, and the click listener with the
 * clickable flag under 0x7. The two listener objects are cached in fields and pointed at the
 * current handler on each pass. Only the presenter is observed, so handler updates arrive only
 * through setHandler.
 */
package ch.local.android.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.ContactComponent;
import ch.local.android.ui.presenter.ContactPresenter;

public class DetailListContactRowBindingImpl extends DetailListContactRowBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There is no id table, so mapBindings finds all five views through their layout tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView4;
    // listeners
    @Nullable
    private OnClickListenerImpl mHandlerOnActionClickAndroidViewViewOnClickListener;
    @Nullable
    private OnLongClickListenerImpl mHandlerCopyAndroidViewViewOnLongClickListener;

    public DetailListContactRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // From the constructor casts: slot 0 is the root RelativeLayout, 1 is label, 2 is
        // noAdSymbol, 3 is information and 4 is the cost text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListContactRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, the presenter in slot 0; the handler is held as a plain reference.
        super(bindingComponent, root, 1
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.information.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.noAdSymbol.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 passes the 0x5, 0x6 and 0x7 tests, so the first pass sets every text,
                // colour, visibility and listener.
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
            // 1: handler
            if (1 == variableId) {
                setHandler((ContactComponent) variable);
            }
            // 19: presenter
            else if (19 == variableId) {
                setPresenter((ContactPresenter) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setHandler(@Nullable ContactComponent Handler) {
        // The handler is not registered with updateRegistration, so changes inside it never cause
        // a rebind; passing it again through setHandler does.
        this.mHandler = Handler;
        synchronized(this) {
            // 0x2 reaches the 0x6 long-click block and the 0x7 click block but not the 0x5
            // presenter block, so the presenter's text is not reread.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ContactPresenter Presenter) {
        // Slot 0 now observes the new presenter; its notifications arrive in onFieldChange with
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
                return onChangePresenter((ContactPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ContactPresenter Presenter, int fieldId) {
        // 0: whole object changed
        if (fieldId == 0) {
            // Only fieldId 0, the whole object, is handled; a single-property notification returns
            // false and causes no rebind, so presenter values refresh only on whole-object changes
            // or a new setPresenter.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int presenterLinkInformationColor = 0;
        java.lang.String presenterCost = null;
        boolean presenterClickable = false;
        boolean presenterLink = false;
        java.lang.String presenterLabel = null;
        boolean presenterHasCost = false;
        boolean presenterShowNoAdsSymbol = false;
        ContactPresenter presenter = mPresenter;
        ContactComponent handler = mHandler;
        java.lang.String presenterDisplay = null;
        OnLongClickListenerImpl handlerCopyListener = null;
        OnClickListenerImpl handlerOnActionClickListener = null;
        // Example: after setHandler alone, dirtyFlags is 0x2: 0x2 & 0x6 is nonzero, so the
        // long-click listener is built; 0x2 & 0x5 is zero, so the presenter text is skipped; 0x2 &
        // 0x7 is nonzero, so the click binding runs.
        if ((dirtyFlags & 0x7L) != 0) {
                if ((dirtyFlags & 0x6L) != 0) {
                    // The cached listener is created on first use, and setValue then points it at
                    // the current handler.
                    if (handler != null) {
                        // read handler::copy
                        handlerCopyListener = (((mHandlerCopyAndroidViewViewOnLongClickListener == null) ? (mHandlerCopyAndroidViewViewOnLongClickListener = new OnLongClickListenerImpl()) : mHandlerCopyAndroidViewViewOnLongClickListener).setValue(handler));
                    }
                }
                if (handler != null) {
                    // read handler::onActionClick
                    handlerOnActionClickListener = (((mHandlerOnActionClickAndroidViewViewOnClickListener == null) ? (mHandlerOnActionClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnActionClickAndroidViewViewOnClickListener).setValue(handler));
                }
                // clickable is read outside the 0x5 block because the 0x7 click binding at the end
                // needs it even when only the handler changed.
                if (presenter != null) {
                    // read presenter.clickable
                    presenterClickable = presenter.isClickable();
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (presenter != null) {
                        // read presenter.cost
                        presenterCost = presenter.getCost();
                        // read presenter.link
                        presenterLink = presenter.isLink();
                        // read presenter.label
                        presenterLabel = presenter.getLabel();
                        // read presenter.hasCost
                        presenterHasCost = presenter.hasCost();
                        // read presenter.display
                        presenterDisplay = presenter.getDisplay();
                        // read presenter.showNoAdsSymbol
                        presenterShowNoAdsSymbol = presenter.showNoAdsSymbol();
                    }

                    if(presenterLink) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }

                    // read presenter.link ? text_color_link : text_color_body
                    presenterLinkInformationColor = ((presenterLink) ? (ViewDataBinding.getColorFromResource(information, R.color.text_color_link)) : (ViewDataBinding.getColorFromResource(information, R.color.text_color_body)));
                }
        }
        // With a null presenter these writes receive null texts, false for both visibility flags
        // and the body colour, because presenterLink stays false.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.information, presenterDisplay);
            // The colour was resolved above: text_color_link for links, otherwise text_color_body.
            this.information.setTextColor(presenterLinkInformationColor);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, presenterLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, presenterCost);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView4, presenterHasCost);
            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.noAdSymbol, presenterShowNoAdsSymbol);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null handler leaves handlerCopyListener null, which removes the long-click
            // listener.
            this.mboundView0.setOnLongClickListener(handlerCopyListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // ViewBindingAdapter.setOnClick sets the listener and then applies presenterClickable
            // as the view's clickable state.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, handlerOnActionClickListener, presenterClickable);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ContactComponent value;
        public OnClickListenerImpl setValue(ContactComponent value) {
            this.value = value;
            // Returning null for a null handler lets the caller pass null to the view, while this
            // instance stays cached for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the handler's onActionClick.
            value.onActionClick(arg0); 
        }
    }
    public static class OnLongClickListenerImpl implements android.view.View.OnLongClickListener{
        private ContactComponent value;
        public OnLongClickListenerImpl setValue(ContactComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public boolean onLongClick(android.view.View arg0) {
            // The handler's copy result is returned as the long-click's consumed flag.
            return value.copy(arg0); 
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
