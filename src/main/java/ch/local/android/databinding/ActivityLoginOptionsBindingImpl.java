/*
 * Implements the activity_login_options binding by routing four clickable views to a
 * LoginOptionActivity handler. The constructor maps the inflated tree into eight slots, hands four
 * typed views to the parent, and keeps the root, two LinearLayouts and a Button as private fields.
 * A handler change sets bit 0x1 and invalidateAll sets 0x2, both under the object's monitor.
 * executeBindings takes and clears those bits, then installs or removes all four click listeners
 * together from the current handler. One cached listener object serves each target view across
 * passes.
 */
package ch.local.android.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.auth.LoginOptionActivity;

@SuppressWarnings("unchecked")
public class ActivityLoginOptionsBindingImpl extends ActivityLoginOptionsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the views that have ids but no binding expression get slots 5 to 7. The
        // constructor's casts show that slots 0 to 4 are the root frame, two LinearLayouts,
        // termsConditions and a Button.
        sViewsWithIds.put(ch.local.android.R.id.textView, 5);
        sViewsWithIds.put(ch.local.android.R.id.imageView2, 6);
        sViewsWithIds.put(ch.local.android.R.id.loading_indicator, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    /**
     * The Button in slot 4 has no public field, so it is reached only through this reference and
     * its click goes to loginWithEmail.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    // listeners
    private OnClickListenerImpl mHandlerShowTermsAndConditionsAndroidViewViewOnClickListener;
    /**
     * Each of the four listener fields stays null until the first pass that sees a non-null
     * handler, and it is reused from then on.
     */
    private OnClickListenerImpl1 mHandlerLoginWithEmailAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mHandlerCreateEmailAccountAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mHandlerLoginFacebookAndroidViewViewOnClickListener;

    public ActivityLoginOptionsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 8 is the array length that covers the indexes 0 to 7 used in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // direct-binding constructor, all views are not null
    private ActivityLoginOptionsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 becomes termsConditions and slot 5 becomes textView, so the public field order
        // does not follow the slot order.
        super(bindingComponent, root, 0
                , (ImageView) bindings[6]
                , (FrameLayout) bindings[7]
                , (TextView) bindings[3]
                , (TextView) bindings[5]
                );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Tags are cleared on each view located by index, and setRootTag then attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.termsConditions.setTag(null);
        setRootTag(root);
        // Guarantees one binding pass even without a handler; with a null handler that pass sets
        // all four listeners to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2 outright, because any bit within 0x3 leads executeBindings to rewire
                // every listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero flags of any kind, including the all-ones initial value, count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the "handler" variable
        if (1 == variableId) {
            // A non-null value for id 1 that is not a LoginOptionActivity throws
            // ClassCastException here.
            setHandler((ch.local.android.auth.LoginOptionActivity) variable);
        }
        else {
            // Any other id is rejected without side effects, for example setVariable(3, x) returns
            // false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.auth.LoginOptionActivity Handler) {
        // The handler is assigned before the dirty bit is set, so the triggered pass sees the new
        // value.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Property id 1 matches the id that setVariable uses for the handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist to watch, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags inside the lock means a later setHandler sets a new bit and
            // causes a further pass.
            mDirtyFlags = 0;
        }
        ch.local.android.auth.LoginOptionActivity handler = mHandler;
        android.view.View.OnClickListener handlerShowTermsAndConditionsAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerLoginFacebookAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerLoginWithEmailAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerCreateEmailAccountAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // read handler != null
                boolean handlerJavaLangObjectNull = false;
                // A null handler skips the block, leaving all four locals null so that the
                // listeners are removed below.
                handlerJavaLangObjectNull = (handler) != (null);

            if (handlerJavaLangObjectNull) {
                if(mHandlerShowTermsAndConditionsAndroidViewViewOnClickListener == null) {
                    mHandlerShowTermsAndConditionsAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // For a non-null handler setValue returns the cached instance, which is then
                // installed on termsConditions.
                handlerShowTermsAndConditionsAndroidViewViewOnClickListener = mHandlerShowTermsAndConditionsAndroidViewViewOnClickListener.setValue(handler);
                if(mHandlerLoginWithEmailAndroidViewViewOnClickListener == null) {
                    mHandlerLoginWithEmailAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerLoginWithEmailAndroidViewViewOnClickListener = mHandlerLoginWithEmailAndroidViewViewOnClickListener.setValue(handler);
                if(mHandlerCreateEmailAccountAndroidViewViewOnClickListener == null) {
                    mHandlerCreateEmailAccountAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                handlerCreateEmailAccountAndroidViewViewOnClickListener = mHandlerCreateEmailAccountAndroidViewViewOnClickListener.setValue(handler);
                if(mHandlerLoginFacebookAndroidViewViewOnClickListener == null) {
                    mHandlerLoginFacebookAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                // Example: after setHandler(a) and then setHandler(b), the same
                // OnClickListenerImpl3 is reinstalled, now holding b.
                handlerLoginFacebookAndroidViewViewOnClickListener = mHandlerLoginFacebookAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The four listeners map to their views as follows: mboundView1 to createEmailAccount,
            // mboundView2 to loginFacebook, mboundView4 to loginWithEmail, and termsConditions to
            // showTermsAndConditions.
            this.mboundView1.setOnClickListener(handlerCreateEmailAccountAndroidViewViewOnClickListener);
            this.mboundView2.setOnClickListener(handlerLoginFacebookAndroidViewViewOnClickListener);
            this.mboundView4.setOnClickListener(handlerLoginWithEmailAndroidViewViewOnClickListener);
            this.termsConditions.setOnClickListener(handlerShowTermsAndConditionsAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginOptionActivity value;
        public OnClickListenerImpl setValue(LoginOptionActivity value) {
            this.value = value;
            // A null activity produces a null result, which clears the listener, although the null
            // is still stored.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not checked, because it is non-null whenever this listener is installed.
            this.value.showTermsAndConditions(arg0);
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginOptionActivity value;
        public OnClickListenerImpl1 setValue(LoginOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to loginWithEmail on the current handler.
            this.value.loginWithEmail(arg0);
        }
    }
    // callback impl #2
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private LoginOptionActivity value;
        public OnClickListenerImpl2 setValue(LoginOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to createEmailAccount on the current handler.
            this.value.createEmailAccount(arg0);
        }
    }
    // callback impl #3
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private LoginOptionActivity value;
        public OnClickListenerImpl3 setValue(LoginOptionActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to loginFacebook on the current handler.
            this.value.loginFacebook(arg0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
