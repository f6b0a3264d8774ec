/*
 * Binds a LabelPresenter and a LabelComponent to a layout whose root is the TextView. The setters
 * and the presenter's change callbacks mark inputs in mDirtyFlags and request a rebind.
 * executeBindings reads and clears those bits and, mask by mask, sets the click effect as the
 * foreground, the presenter's spannable text, and the handler's listener with the presenter's
 * clickability.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

public class LabelCompBindingImpl extends LabelCompBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // variables
    @Nullable
    private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;
    // dirty flags: 0x1 presenter, 0x2 handler, 0x4 presenter data change, 0x8 invalidate all
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LabelCompBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private LabelCompBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[0]
            );
        this.textView.setTag(null);
        setRootTag(root);
        // invalidateAll sets 0x8, so the first pass matches every mask and writes foreground, text
        // and click wiring.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 selects the handler and 19 the presenter; other ids report false.
        if (1 == variableId) {
            setHandler((ch.local.android.ui.prescomp.LabelComponent) variable);
        }
        else if (19 == variableId) {
            setPresenter((ch.local.android.ui.prescomp.LabelPresenter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.ui.prescomp.LabelComponent Handler) {
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public void setPresenter(@Nullable ch.local.android.ui.prescomp.LabelPresenter Presenter) {
        // The presenter becomes observed local field 0, so its notifications arrive in
        // onFieldChange; a replaced presenter stops being observed.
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
                return onChangePresenter((ch.local.android.ui.prescomp.LabelPresenter) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets 0x1, so the text is re-read as on a presenter replacement; field id 4 sets
     * 0x4, refreshing only foreground and clickability. Other ids return false.
     */
    private boolean onChangePresenter(ch.local.android.ui.prescomp.LabelPresenter Presenter, int fieldId) {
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
            // Zeroing under the lock keeps any bit set during this pass for the next one.
            mDirtyFlags = 0;
        }
        ch.local.android.ui.prescomp.LabelComponent handler = mHandler;
        ch.local.android.ui.prescomp.LabelPresenter presenter = mPresenter;
        boolean presenterIsClickable = false;
        android.graphics.drawable.Drawable presenterClickEffectContextMBoolean = null;
        android.text.Spannable presenterText = null;
        android.view.View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

        // Example: a field-4 change gives 0x4; 0x4 & 0xd is nonzero, so the click effect is
        // re-requested, but 0x4 & 0x9 is 0, so the text is kept.
        if ((dirtyFlags & 0xfL) != 0) {

                if (handler != null) {
                    // read handler::onClick
                    handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
                }


                if (presenter != null) {
                    // read presenter.isClickable()
                    presenterIsClickable = presenter.isClickable();
                }

                if (((dirtyFlags & 0xdL) != 0) && (presenter != null)) {
                    // read presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false)
                    presenterClickEffectContextMBoolean = presenter.getClickEffect(getRoot().getContext(), presenterIsClickable, false);
                }

                if (((dirtyFlags & 0x9L) != 0) && (presenter != null)) {
                    // read presenter.text()
                    presenterText = presenter.text();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // setForeground exists on every view only from API 23; older platforms keep their
            // foreground.
            if (getBuildSdkInt() >= 23) {
                this.textView.setForeground(presenterClickEffectContextMBoolean);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // With a null presenter, a null text is passed.
            TextViewBindingAdapter.setText(this.textView, presenterText);
        }
        if ((dirtyFlags & 0xfL) != 0) {

                // Runs for any change, so the listener and clickability stay in step; a null
                // presenter makes the label not clickable.
                ViewBindingAdapter.setOnClick(this.textView, handlerOnClickAndroidViewViewOnClickListener, presenterIsClickable);
        }
    }
    /**
     * Forwards clicks to the current component; executeBindings reuses this instance and only
     * replaces value.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private ch.local.android.ui.prescomp.LabelComponent value;
        public OnClickListenerImpl setValue(ch.local.android.ui.prescomp.LabelComponent value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onClick(view); 
        }
    }
}
