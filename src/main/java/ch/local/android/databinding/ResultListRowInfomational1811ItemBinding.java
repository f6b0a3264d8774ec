/*
 * Declares the abstract binding for the result_list_row_infomational_1811_item layout. It exposes
 * no view fields, only an Informational1811ViewHolder handler and a
 * ResultListInformational1811Presenter entry as bindable fields, plus static factories that
 * inflate or bind that layout. A subclass implements the two setters.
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
import ch.local.android.adapter.resultlist.holder.Informational1811ViewHolder;
import ch.local.android.ui.presenter.ResultListInformational1811Presenter;

public abstract class ResultListRowInfomational1811ItemBinding extends ViewDataBinding {
  /**
   * Written by the subclass's setter implementations; the getters below return the last value set,
   * which may be null.
   */
  @Bindable
  protected Informational1811ViewHolder mHandler;

  @Bindable
  protected ResultListInformational1811Presenter mEntry;

  /**
   * No view fields are passed up, so callers reach the row's views only through getRoot.
   */
  protected ResultListRowInfomational1811ItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable Informational1811ViewHolder handler);

  @Nullable
  public Informational1811ViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setEntry(@Nullable ResultListInformational1811Presenter entry);

  @Nullable
  public ResultListInformational1811Presenter getEntry() {
    return mEntry;
  }

  /**
   * Uses the default binding component; the deprecated overload lets a caller supply one.
   */
  @NonNull
  public static ResultListRowInfomational1811ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomational1811ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only provides layout parameters, and the inflated view is
    // returned unattached.
    return ViewDataBinding.<ResultListRowInfomational1811ItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_1811_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomational1811ItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomational1811ItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is given, so the root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ResultListRowInfomational1811ItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_1811_item, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomational1811ItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomational1811ItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id tells the library which binding to create for view, and the result is cast to
    // this type.
    return (ResultListRowInfomational1811ItemBinding)bind(bindingComponent, view, R.layout.result_list_row_infomational_1811_item);
  }
}
