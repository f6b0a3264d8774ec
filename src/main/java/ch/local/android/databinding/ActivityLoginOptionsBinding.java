/*
 * Declares the abstract data-binding type for the activity_login_options layout. It exposes four
 * views and a bindable LoginOptionActivity handler. Each inflate and bind overload reaches
 * ViewDataBinding's inflateInternal or bind with that layout id, and DataBindingUtil's default
 * component is used when none is given. setHandler is left to the subclass, and getHandler returns
 * the stored value.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.auth.LoginOptionActivity;

public abstract class ActivityLoginOptionsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final FrameLayout loadingIndicator;

  @NonNull
  public final TextView termsConditions;

  @NonNull
  public final TextView textView;

  /**
   * Written by the subclass's setHandler; it may be null, and getHandler returns it unchanged.
   */
  @Bindable
  protected LoginOptionActivity mHandler;

  /**
   * Stores the views it is given; the local field count goes straight to ViewDataBinding.
   */
  protected ActivityLoginOptionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView2, FrameLayout loadingIndicator, TextView termsConditions,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView2 = imageView2;
    this.loadingIndicator = loadingIndicator;
    this.termsConditions = termsConditions;
    this.textView = textView;
  }

  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The view is added to root only when attachToRoot is true and root is non-null, following
    // LayoutInflater rules.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginOptionsBinding>inflateInternal(inflater, ch.local.android.R.layout.activity_login_options, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityLoginOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses no parent and false for attachToRoot, so the returned root is detached.
    return ViewDataBinding.<ActivityLoginOptionsBinding>inflateInternal(inflater, ch.local.android.R.layout.activity_login_options, null, false, component);
  }

  public static ActivityLoginOptionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLoginOptionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast only holds for a view from an activity_login_options tree.
    return (ActivityLoginOptionsBinding)bind(component, view, ch.local.android.R.layout.activity_login_options);
  }

  /**
   * ActivityLoginOptionsBindingImpl stores the handler, sets a dirty bit and requests a rebind.
   */
  public abstract void setHandler(@Nullable LoginOptionActivity handler);

  @Nullable
  public LoginOptionActivity getHandler() {
    return mHandler;
  }
}
