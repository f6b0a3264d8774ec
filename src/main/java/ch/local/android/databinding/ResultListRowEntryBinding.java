/*
 * Abstract binding for the detail entry row layout. It exposes two included layout bindings, the
 * actions row and the detail data, and holds the bindable entry presenter and view-holder handler,
 * whose setters the subclass provides. Both included bindings are registered as contained bindings
 * in the constructor. The inflate and bind overloads without a component supply DataBindingUtil's
 * default component and build the binding for R.layout.result_list_row_entry.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import ch.local.android.R;

public abstract class ResultListRowEntryBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final ch.local.android.databinding.ResultListActionsBinding resultListActions;
  @NonNull
  public final ch.local.android.databinding.ResultListDetailDataBinding rowData;
  @Bindable
  protected ch.local.android.ui.presenter.ResultListEntryPresenter mEntry;
  @Bindable
  protected ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder mHandler;

  protected ResultListRowEntryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ch.local.android.databinding.ResultListActionsBinding resultListActions
      , ch.local.android.databinding.ResultListDetailDataBinding rowData
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.resultListActions = resultListActions;
    // Each included binding is registered right after it is assigned, so both take part in this
    // binding's rebinds and lifecycle.
    setContainedBinding(this.resultListActions);
    this.rowData = rowData;
    setContainedBinding(this.rowData);
  }
  /**
   * The subclass implements this and decides which views and included bindings receive the entry.
   */
  public abstract void setEntry(@Nullable ch.local.android.ui.presenter.ResultListEntryPresenter Entry);
  @Nullable
  public ch.local.android.ui.presenter.ResultListEntryPresenter getEntry() {
    return mEntry;
  }
  public abstract void setHandler(@Nullable ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder Handler);
  @Nullable
  public ch.local.android.adapter.resultlist.holder.DetailEntryViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // A convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the class registered for this layout id.
    return (ResultListRowEntryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_entry, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ResultListRowEntryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowEntryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns an unattached row.
    return (ResultListRowEntryBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_entry, null, false, bindingComponent);
  }
  @NonNull
  public static ResultListRowEntryBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowEntryBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated from this layout.
    return (ResultListRowEntryBinding)bind(bindingComponent, view, R.layout.result_list_row_entry);
  }
}
