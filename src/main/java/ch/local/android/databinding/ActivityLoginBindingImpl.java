/*
 * Implements the activity_login binding by connecting the sign-in button and the forgot-password
 * text to a LoginActivity handler. The constructor calls mapBindings to fill an eight-slot array
 * of views, passes the typed slots to the parent constructor and then calls invalidateAll.
 * mDirtyFlags records pending work under the object's monitor: 0x1 means the handler changed and
 * 0x2 means a full rebind is needed. executeBindings takes a snapshot of those bits, clears them,
 * and then sets or clears both click listeners from the current handler. It reuses one cached
 * listener object per view.
 */
package ch.local.android.databinding;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.auth.LoginActivity;

import com.google.android.material.textfield.TextInputEditText;

@SuppressWarnings("unchecked")
public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Views that have ids but no binding expression get slots 3 to 7. The constructor's casts
        // show that slots 0 to 2 are the root frame, forgotPassword and emailSignInButton.
        sViewsWithIds.put(ch.local.android.R.id.login_form, 3);
        sViewsWithIds.put(ch.local.android.R.id.email_login_form, 4);
        sViewsWithIds.put(ch.local.android.R.id.email, 5);
        sViewsWithIds.put(ch.local.android.R.id.password, 6);
        sViewsWithIds.put(ch.local.android.R.id.login_progress, 7);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl1 mHandlerOnEmailSignInClickedAndroidViewViewOnClickListener;
    /**
     * Cached so that each binding pass updates the same listener object instead of allocating a
     * new one.
     */
    private OnClickListenerImpl mHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener;

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 8 gives one slot for each index from 0 to 7 that the private constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    // direct-binding constructor, all views are not null
    private ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means no observable is watched, which is why onFieldChange always
        // returns false.
        super(bindingComponent, root, 0
                , (AutoCompleteTextView) bindings[5]
                , (LinearLayout) bindings[4]
                , (Button) bindings[2]
                , (TextView) bindings[1]
                , (LinearLayout) bindings[3]
                , (ProgressBar) bindings[7]
                , (TextInputEditText) bindings[6]
                );
        // Tags are cleared on the index-located views, and setRootTag then ties the root view to
        // this binding.
        this.emailSignInButton.setTag(null);
        this.forgotPassword.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces a first binding pass even if setHandler is never called; with a null handler that
        // pass leaves both listeners null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because executeBindings tests 0x3 and 0x2 alone is
                // enough to make it rebind everything.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value that exists
            // before invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 1 is accepted: setVariable(2, x) returns false and changes nothing,
        // while a non-LoginActivity value for id 1 fails at the cast.
        boolean variableSet = true;
        // 1 is the id of the "handler" variable
        if (1 == variableId) {
            setHandler((ch.local.android.auth.LoginActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHandler(@Nullable ch.local.android.auth.LoginActivity Handler) {
        // The field is written before the dirty bit is set, so the pass that the bit triggers
        // reads the new handler.
        this.mHandler = Handler;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property id 1, which is the same id that setVariable maps to the
        // handler.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no field change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under the lock means that a setHandler call arriving
            // during this pass sets a fresh bit and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ch.local.android.auth.LoginActivity handler = mHandler;
        android.view.View.OnClickListener handlerOnEmailSignInClickedAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener handlerOnForgotPasswordClickedAndroidViewViewOnClickListener = null;

        // Example: setHandler after construction leaves 0x2 | 0x1 = 0x3, and either bit alone
        // passes this test.
        if ((dirtyFlags & 0x3L) != 0) {

                // read handler != null
                boolean handlerJavaLangObjectNull = false;
                // When the handler is null the block is skipped, both locals stay null, and the
                // listeners below are removed.
                handlerJavaLangObjectNull = (handler) != (null);
            if (handlerJavaLangObjectNull) {
                if(mHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener == null) {
                    mHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue returns the cached listener itself for a non-null handler, so the same
                // instance is reinstalled with the new handler inside it.
                handlerOnForgotPasswordClickedAndroidViewViewOnClickListener = mHandlerOnForgotPasswordClickedAndroidViewViewOnClickListener.setValue(handler);
                if(mHandlerOnEmailSignInClickedAndroidViewViewOnClickListener == null) {
                    mHandlerOnEmailSignInClickedAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                handlerOnEmailSignInClickedAndroidViewViewOnClickListener = mHandlerOnEmailSignInClickedAndroidViewViewOnClickListener.setValue(handler);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // A null here clears any listener that an earlier pass installed.
            this.emailSignInButton.setOnClickListener(handlerOnEmailSignInClickedAndroidViewViewOnClickListener);
            this.forgotPassword.setOnClickListener(handlerOnForgotPasswordClickedAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    // callback impl #0
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private LoginActivity value;
        public OnClickListenerImpl setValue(LoginActivity value) {
            this.value = value;
            // Returns null for a null activity so the result can go straight to setOnClickListener
            // to clear it, but the reference is stored either way.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is not null-checked, because this listener is only installed through a
            // setValue call that returned this for a non-null activity.
            this.value.onForgotPasswordClicked(arg0);
        }
    }
    // callback impl #1
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private LoginActivity value;
        public OnClickListenerImpl1 setValue(LoginActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the current handler's onEmailSignInClicked.
            this.value.onEmailSignInClicked(arg0);
        }
    }
// dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
