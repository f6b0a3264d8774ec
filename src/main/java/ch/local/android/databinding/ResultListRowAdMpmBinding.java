/*
 * Declares the abstract binding for the mobile-premium ad row layout. It exposes the offer photo,
 * the offer title and the binding of the included detail-data layout, and holds the bindable entry
 * presenter and view-holder handler. The subclass supplies the setters. Each factory without a
 * component argument passes DataBindingUtil's default component to its overload, and those go
 * through inflateInternal or bind with R.layout.result_list_row_ad_mpm.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.local.android.R;

public abstract class ResultListRowAdMpmBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final android.widget.ImageView offerPhoto;
  @NonNull
  public final android.widget.TextView offerResultTitle;
  /**
   * Binding of the included detail-data layout. The subclass passes it the same entry and handler.
   */
  @NonNull
  public final ch.local.android.databinding.ResultListDetailDataBinding rowData;
  @Bindable
  protected ch.local.android.ui.presenter.ResultListMobilePremiumPresenter mEntry;
  @Bindable
  protected ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder mHandler;

  protected ResultListRowAdMpmBinding(Object _bindingComponent, View _root, int _localFieldCount
      , android.widget.ImageView offerPhoto
      , android.widget.TextView offerResultTitle
      , ch.local.android.databinding.ResultListDetailDataBinding rowData
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerPhoto = offerPhoto;
    this.offerResultTitle = offerResultTitle;
    this.rowData = rowData;
    // Registering the included binding ties it to this one, so it takes part in this binding's
    // rebinds and lifecycle.
    setContainedBinding(this.rowData);
  }
  public abstract void setEntry(@Nullable ch.local.android.ui.presenter.ResultListMobilePremiumPresenter Entry);
  @Nullable
  public ch.local.android.ui.presenter.ResultListMobilePremiumPresenter getEntry() {
    return mEntry;
  }
  public abstract void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder Handler);
  @Nullable
  public ch.local.android.adapter.resultlist.holder.MobilePremiumViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowAdMpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowAdMpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the binding class registered for this
    // layout id.
    return (ResultListRowAdMpmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_ad_mpm, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ResultListRowAdMpmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowAdMpmBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Passes a null parent and attachToRoot false, so the row is inflated without layout params
    // from a parent.
    return (ResultListRowAdMpmBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_ad_mpm, null, false, bindingComponent);
  }
  @NonNull
  public static ResultListRowAdMpmBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowAdMpmBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Binds a view that is already inflated from this layout, using the layout id to pick the
    // binding class.
    return (ResultListRowAdMpmBinding)bind(bindingComponent, view, R.layout.result_list_row_ad_mpm);
  }
}
