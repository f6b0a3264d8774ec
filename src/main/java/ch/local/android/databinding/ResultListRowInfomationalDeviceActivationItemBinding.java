/*
 * Declares the bindable entry and handler variables for the device-activation row and static
 * factories that inflate or bind its layout. It exposes no view fields. The short overloads pass
 * DataBindingUtil's default component to the deprecated ones, which call ViewDataBinding's
 * inflateInternal or bind with the layout id. A subclass implements the setters, and the getters
 * return the fields those setters store.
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
import ch.local.android.adapter.resultlist.holder.InformationalDeviceActivationViewHolder;
import ch.local.android.ui.presenter.ResultListInformationalDeviceActivationPresenter;

public abstract class ResultListRowInfomationalDeviceActivationItemBinding extends ViewDataBinding {
  @Bindable
  protected ResultListInformationalDeviceActivationPresenter mEntry;

  @Bindable
  protected InformationalDeviceActivationViewHolder mHandler;

  /**
   * Takes no view parameters; any views are kept privately by the subclass.
   */
  protected ResultListRowInfomationalDeviceActivationItemBinding(Object _bindingComponent,
      View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setEntry(@Nullable ResultListInformationalDeviceActivationPresenter entry);

  @Nullable
  public ResultListInformationalDeviceActivationPresenter getEntry() {
    return mEntry;
  }

  public abstract void setHandler(@Nullable InformationalDeviceActivationViewHolder handler);

  @Nullable
  public InformationalDeviceActivationViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowInfomationalDeviceActivationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalDeviceActivationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The deprecated overloads expose the binding component; the others pass the default one.
    return ViewDataBinding.<ResultListRowInfomationalDeviceActivationItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_device_activation_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomationalDeviceActivationItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalDeviceActivationItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated with no parent, so the caller must attach the result.
    return ViewDataBinding.<ResultListRowInfomationalDeviceActivationItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_device_activation_item, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomationalDeviceActivationItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalDeviceActivationItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout.
    return (ResultListRowInfomationalDeviceActivationItemBinding)bind(bindingComponent, view, R.layout.result_list_row_infomational_device_activation_item);
  }
}
