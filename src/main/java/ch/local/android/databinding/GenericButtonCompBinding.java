/*
 * Declares the typed binding for the generic_button_comp layout: three bindable slots (view info,
 * presenter, click handler) plus static factories that either inflate the layout or attach to a
 * view that is already inflated. Callers get an instance through inflate or bind, then assign the
 * slots through the abstract setters. The concrete subclass implements those setters to record the
 * value, mark it dirty and schedule a rebind, while the getters only return the last stored field.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.GenericButton;
import ch.local.android.ui.presenter.GenericButtonPresenter;

import nu.annat.beholder.ViewInformation;

public abstract class GenericButtonCompBinding extends ViewDataBinding {
  @NonNull
  @Bindable
  protected ViewInformation mViewInfo;

  @Nullable
  @Bindable
  protected GenericButtonPresenter mPresenter;

  @Nullable
  @Bindable
  protected GenericButton mHandler;

  protected GenericButtonCompBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must both store into mViewInfo and request a rebind; assigning the field alone
   * would leave the views stale.
   */
  public abstract void setViewInfo(@NonNull ViewInformation viewInfo);

  @NonNull
  public ViewInformation getViewInfo() {
    return mViewInfo;
  }

  public abstract void setPresenter(@Nullable GenericButtonPresenter presenter);

  @Nullable
  public GenericButtonPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable GenericButton handler);

  @Nullable
  public GenericButton getHandler() {
    return mHandler;
  }

  @NonNull
  public static GenericButtonCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the process-wide default DataBindingComponent, so whatever was set through
    // DataBindingUtil.setDefaultComponent is used here.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericButtonCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GenericButtonCompBinding)ViewDataBinding.<GenericButtonCompBinding>inflateInternal(inflater, R.layout.generic_button_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GenericButtonCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GenericButtonCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a hierarchy itself.
    return (GenericButtonCompBinding)ViewDataBinding.<GenericButtonCompBinding>inflateInternal(inflater, R.layout.generic_button_comp, null, false, bindingComponent);
  }

  public static GenericButtonCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GenericButtonCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a generic_button_comp layout for the cast to hold.
    return (GenericButtonCompBinding)bind(bindingComponent, view, R.layout.generic_button_comp);
  }
}
