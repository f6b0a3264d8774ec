/*
 * Declares the thumbnail ImageView handle and the bindable handler and presenter variables for the
 * add-missing-entry row, with static inflate and bind factories for its layout. The short
 * overloads supply DataBindingUtil's default component, and every overload ends in
 * ViewDataBinding's inflateInternal or bind with this layout id. A subclass implements setHandler
 * and setPresenter, and the getters return what those setters store.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.InformationalAddMissingEntry;
import ch.local.android.ui.presenter.ResultListInformationalAddMissingEntry;

public abstract class ResultListRowInformationalAddMissingEntryBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected InformationalAddMissingEntry mHandler;

  @Bindable
  protected ResultListInformationalAddMissingEntry mPresenter;

  protected ResultListRowInformationalAddMissingEntryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setHandler(@Nullable InformationalAddMissingEntry handler);

  @Nullable
  public InformationalAddMissingEntry getHandler() {
    return mHandler;
  }

  public abstract void setPresenter(
      @Nullable ResultListInformationalAddMissingEntry presenter);

  @Nullable
  public ResultListInformationalAddMissingEntry getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ResultListRowInformationalAddMissingEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInformationalAddMissingEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The deprecated overloads expose the binding component; the others pass the default one.
    return ViewDataBinding.<ResultListRowInformationalAddMissingEntryBinding>inflateInternal(inflater, R.layout.result_list_row_informational_add_missing_entry, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowInformationalAddMissingEntryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInformationalAddMissingEntryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflated with no parent, so the caller must attach the result.
    return ViewDataBinding.<ResultListRowInformationalAddMissingEntryBinding>inflateInternal(inflater, R.layout.result_list_row_informational_add_missing_entry, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowInformationalAddMissingEntryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInformationalAddMissingEntryBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout.
    return (ResultListRowInformationalAddMissingEntryBinding)bind(bindingComponent, view, R.layout.result_list_row_informational_add_missing_entry);
  }
}
