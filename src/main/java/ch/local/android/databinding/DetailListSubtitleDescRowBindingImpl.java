/*
 * Binds a subtitle-description row. The presenter supplies the title, description, image resource
 * and image visibility, and decides through its action whether the row is clickable; the handler
 * receives the row's clicks. Setters set dirty bits under the lock and request a rebind: 0x1 for
 * the presenter, 0x2 for the handler, and 0x4 for a full refresh. The presenter is also observed,
 * so its change notices set its bit. executeBindings writes presenter fields only for the
 * presenter or full bit, and it rewires the click listener for any bit.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.ui.DataBindingExtensions;

public class DetailListSubtitleDescRowBindingImpl extends DetailListSubtitleDescRowBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // cached click listener delegating to the handler
    private ch.local.android.databinding.DetailListSubtitleDescRowBindingImpl.OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags, all set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;

    public DetailListSubtitleDescRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gathers the five views of the layout, which the private constructor then
        // reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DetailListSubtitleDescRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Index 4 is the description, 3 the title label and 2 the clickable row; 0 (root) and 1
        // (image) are kept as private fields here.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            );
        this.detailListDescription.setTag(null);
        this.infoLabel.setTag(null);
        this.mainRowLayout.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks 0x5 and 0x7 used by executeBindings, so every view is
                // rewritten on the next pass.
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
        // Id 1 routes to the handler and 19 to the presenter; any other id is rejected with false.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.component.SubTitleDescComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.presenter.SubTitleDescPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The handler is only stored, not observed, so changes inside it never trigger a rebind on
     * their own.
     */
    public void setHandler(@Nullable ch.local.android.ui.component.SubTitleDescComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.presenter.SubTitleDescPresenter Presenter) {
        // Moves observation slot 0 to the new presenter so its change notices reach onFieldChange.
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
                return onChangePresenter((ch.local.android.ui.presenter.SubTitleDescPresenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangePresenter(ch.local.android.ui.presenter.SubTitleDescPresenter Presenter, int fieldId) {
        // Only field id 0 counts as a presenter change; other ids return false and cause no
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
        // Clearing the bits while reading them under the lock keeps a setter that runs mid-pass
        // from being lost, because it sets new bits for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // handler
        ch.local.android.ui.component.SubTitleDescComponent Handler = mHandler;
        // presenter
        ch.local.android.ui.presenter.SubTitleDescPresenter Presenter = mPresenter;
        // handler::onClick
        ch.local.android.databinding.DetailListSubtitleDescRowBindingImpl.OnClickListenerImpl BindingsHandlerOnClickAndroidViewViewOnClickListener = null;
        // (presenter != null ? presenter.action : null) != null
        boolean PresenterActionJavaLangObjectNull = false;
        // handler != null
        boolean HandlerNull = false;
        // presenter != null
        boolean PresenterJavaLangObjectNull = false;
        // presenter != null ? presenter.title : null
        String PresenterTitle = null;
        // presenter.hasImage()
        boolean PresenterHasImage = false;
        // presenter != null ? presenter.description : null
        String PresenterDescription = null;
        // presenter != null ? presenter.imageRes() : 0
        int PresenterImageInt0 = 0;

        if ((dirtyFlags & 0x7L) != 0) {
            // handler != null
            HandlerNull = (Handler) != (null);
            // With a null handler the listener stays null, so the row ends up with no click
            // listener.
            if (HandlerNull) {
                BindingsHandlerOnClickAndroidViewViewOnClickListener = mHandlerOnClickAndroidViewViewOnClickListener;
                if (BindingsHandlerOnClickAndroidViewViewOnClickListener == null) {
                    BindingsHandlerOnClickAndroidViewViewOnClickListener = new ch.local.android.databinding.DetailListSubtitleDescRowBindingImpl.OnClickListenerImpl();
                    mHandlerOnClickAndroidViewViewOnClickListener = BindingsHandlerOnClickAndroidViewViewOnClickListener;
                }
                // setValue returns null for a null handler; otherwise it returns the same reused
                // instance, now delegating to Handler.
                BindingsHandlerOnClickAndroidViewViewOnClickListener = BindingsHandlerOnClickAndroidViewViewOnClickListener.setValue(Handler);
            }
            // presenter != null
            PresenterJavaLangObjectNull = (Presenter) != (null);
            // the row is clickable only when the presenter has an action
            PresenterActionJavaLangObjectNull = ((PresenterJavaLangObjectNull) ? (Presenter.getAction()) : (null)) != (null);
            // The action check above runs for every bit because the click step needs it even when
            // only the handler changed (0x2). The presenter's text and image are read only under
            // 0x5, the same mask under which they are written.
            if ((dirtyFlags & 0x5L) != 0 && PresenterJavaLangObjectNull) {
                // presenter.title
                PresenterTitle = Presenter.getTitle();
                // presenter.hasImage()
                PresenterHasImage = Presenter.hasImage();
                // presenter.description
                PresenterDescription = Presenter.getDescription();
                PresenterImageInt0 = Presenter.imageRes();
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.detailListDescription, PresenterDescription);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.infoLabel, PresenterTitle);
            // A null presenter leaves the texts null, the resource id 0 and hasImage false, and
            // that false is what setViewVisibility receives for the image.
            this.mboundView1.setImageResource(PresenterImageInt0);
            DataBindingExtensions.setViewVisibility(this.mboundView1, PresenterHasImage);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Sets the listener and sets clickable from whether the presenter has an action, so a
            // presenter without an action leaves the row non-clickable even when a handler is set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mainRowLayout, BindingsHandlerOnClickAndroidViewViewOnClickListener, PresenterActionJavaLangObjectNull);
        }
    }
    /**
     * Forwards view clicks to the SubTitleDescComponent given to setValue; executeBindings hands
     * it out only when that component is non-null.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.component.SubTitleDescComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.component.SubTitleDescComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag values
    /* flag mapping
        flag 0 (0x1L): presenter
        flag 1 (0x2L): handler
        flag 2 (0x4L): null
    flag mapping end*/
}
