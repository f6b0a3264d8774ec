/*
 * Keeps a dismissible card layout in step with a DismissiblePresenter and a
 * DismissibleCardComponent. The presenter supplies the title, the subtitle, whether each is shown,
 * and the orientation of the content row. The handler receives clicks on the cancel button.
 * Setters and presenter callbacks store values, set bits in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose masks match,
 * so a change to one presenter property re-reads and re-applies just that property.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public class DismissibleCardCompBindingImpl extends DismissibleCardCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Puts the view with id linearLayout into slot 5 of the six-slot bindings array that
        // mapBindings fills; slots 0 to 4 have no id entry here.
        sViewsWithIds.put(R.id.linearLayout, 5);
    }
    // views
    @NonNull
    private final androidx.cardview.widget.CardView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    /**
     * Cached click adapter, created the first time a handler is bound and reused on later passes;
     * only its target handler changes.
     */
    private ch.local.android.databinding.DismissibleCardCompBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

    public DismissibleCardCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six views by slot, and the private
        // constructor casts them by position, so slot numbers and view types must match the
        // layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DismissibleCardCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the presenter uses one, as slot 0 in
        // setPresenter.
        super(bindingComponent, root, 1
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            );
        this.cancelButton.setTag(null);
        this.contentRoot.setTag(null);
        this.mboundView0 = (androidx.cardview.widget.CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Requests the first full pass; without it the views keep their layout defaults until a
        // setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x40, and every mask in executeBindings includes 0x40, so the next
                // pass writes all six view properties.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, even one that no view update tests.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids this layout does not declare return false so the caller can tell the variable was
        // not taken; a value of the wrong type fails in the cast.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.DismissibleCardComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.DismissiblePresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.component.DismissibleCardComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the handler variable changed, then schedules a
        // pass that rebuilds the cancel-button listener under mask 0x42.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.DismissiblePresenter Presenter) {
        // Makes the presenter observed local field 0, so its property notifications arrive in
        // onFieldChange with localFieldId 0.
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
        // Only local field 0 exists; any other id returns false and requests no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangePresenter((ch.local.android.ui.presenter.DismissiblePresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.DismissiblePresenter Presenter, int fieldId) {
        // fieldId 0 sets bit 0x1, which all five presenter masks include, so every presenter value
        // is read again.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 36) {
            // Ids 36, 65, 28 and 61 each set one bit named in the flag mapping. For example, 36
            // sets 0x4 (presenter.title): only masks 0x7d and 0x45 match, so the next pass calls
            // just getTitle and resets just the title text.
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
        else if (fieldId == 28) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 61) {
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
        // Takes and clears the flags under the lock, so a change that arrives while views are
        // being written sets a fresh bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.ui.component.DismissibleCardComponent Handler = mHandler;
        java.lang.String subtitlePresenterSubtitle = null;
        ch.local.android.ui.presenter.DismissiblePresenter Presenter = mPresenter;
        boolean presenterTitled = false;
        java.lang.String presenterTitle = null;
        ch.local.android.databinding.DismissibleCardCompBindingImpl.OnClickListenerImpl HandlerOnClickAndroidViewViewOnClickListener = null;
        boolean presenterSubtitled = false;
        // Defaults used when the presenter is null: no text, both visibility values false, and
        // orientation 0.
        int presenterOrientation = 0;

        if ((dirtyFlags & 0x42L) != 0) {



                // With a null handler the listener stays null and the cancel button's listener is
                // cleared below; otherwise the cached adapter is pointed at the current handler.
                if (Handler != null) {
                    // read handler::onClick
                    HandlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.DismissibleCardCompBindingImpl.OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(Handler));
                }
        }
        // 0x7d is the union of the five presenter masks, so this block is skipped when only the
        // handler bit 0x2 is set.
        if ((dirtyFlags & 0x7dL) != 0) {


                // Each read has its own mask. After a subtitled change (0x20), only mask 0x61
                // matches, so isSubtitled is the only call.
                if ((dirtyFlags & 0x51L) != 0 && Presenter != null) {
                    // read presenter.subtitle
                    subtitlePresenterSubtitle = Presenter.getSubtitle();
                }
                if ((dirtyFlags & 0x49L) != 0 && Presenter != null) {
                    // read presenter.titled
                    presenterTitled = Presenter.isTitled();
                }
                if ((dirtyFlags & 0x45L) != 0 && Presenter != null) {
                    // read presenter.title
                    presenterTitle = Presenter.getTitle();
                }
                if ((dirtyFlags & 0x61L) != 0 && Presenter != null) {
                    // read presenter.subtitled
                    presenterSubtitled = Presenter.isSubtitled();
                }
                if ((dirtyFlags & 0x41L) != 0 && Presenter != null) {
                    // read presenter.orientation
                    presenterOrientation = Presenter.getOrientation();
                }
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.cancelButton.setOnClickListener(HandlerOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x41L) != 0) {

            // Orientation has no property bit in onChangePresenter, so only bits 0x40 and 0x1
            // re-apply it.
            this.contentRoot.setOrientation(presenterOrientation);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, presenterTitle);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView1, presenterTitled);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, subtitlePresenterSubtitle);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            ch.local.android.ui.DataBindingExtensions.setViewVisibility(this.mboundView2, presenterSubtitled);
        }
    }
    /**
     * Forwards a view click to the stored handler; setValue returns null for a null handler, so no
     * listener object is handed out.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.DismissibleCardComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.DismissibleCardComponent value) {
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
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): presenter.title
        flag 3 (0x8L): presenter.titled
        flag 4 (0x10L): presenter.subtitle
        flag 5 (0x20L): presenter.subtitled
        flag 6 (0x40L): null
    flag mapping end*/
}
