/*
 * Declares the abstract data-binding type for the activity_login layout. It exposes seven views as
 * final fields and holds a bindable LoginActivity handler. Every static inflate and bind overload
 * ends in ViewDataBinding's inflateInternal or bind with the activity_login layout id. Overloads
 * without a component pass DataBindingUtil's default component. setHandler is left abstract, and
 * getHandler reads back whatever the subclass stored.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.auth.LoginActivity;

import com.google.android.material.textfield.TextInputEditText;

public abstract class ActivityLoginBinding extends ViewDataBinding {
  @NonNull
  public final AutoCompleteTextView email;

  @NonNull
  public final LinearLayout emailLoginForm;

  @NonNull
  public final Button emailSignInButton;

  @NonNull
  public final TextView forgotPassword;

  @NonNull
  public final LinearLayout loginForm;

  @NonNull
  public final ProgressBar loginProgress;

  @NonNull
  public final TextInputEditText password;

  /**
   * Protected so the implementing subclass can assign it in setHandler; it may be null, and
   * getHandler returns it as is.
   */
  @Bindable
  protected LoginActivity mHandler;

  /**
   * Takes views that the caller has already located and passes the local field count straight to
   * ViewDataBinding.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AutoCompleteTextView email, LinearLayout emailLoginForm, Button emailSignInButton,
      TextView forgotPassword, LinearLayout loginForm, ProgressBar loginProgress,
      TextInputEditText password) {
    super(_bindingComponent, _root, _localFieldCount);
    this.email = email;
    this.emailLoginForm = emailLoginForm;
    this.emailSignInButton = emailSignInButton;
    this.forgotPassword = forgotPassword;
    this.loginForm = loginForm;
    this.loginProgress = loginProgress;
    this.password = password;
  }

  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater rules, so the inflated tree is added to root only when
    // it is true and root is non-null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, ch.local.android.R.layout.activity_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the returned root view is detached.
    return ViewDataBinding.<ActivityLoginBinding>inflateInternal(inflater, ch.local.android.R.layout.activity_login, null, false, component);
  }

  public static ActivityLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds if the view belongs to an activity_login tree; ViewDataBinding.bind
    // resolves the binding from that layout id.
    return (ActivityLoginBinding)bind(component, view, ch.local.android.R.layout.activity_login);
  }

  /**
   * ActivityLoginBindingImpl stores the handler, sets a dirty bit and requests a rebind, so the
   * click listeners are rewired on the next binding pass.
   */
  public abstract void setHandler(@Nullable LoginActivity handler);

  @Nullable
  public LoginActivity getHandler() {
    return mHandler;
  }
}
