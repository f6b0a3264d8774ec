/*
 * Declares the typed view handles and bindable entry and handler variables for the booking-filter
 * row, plus static factories that inflate or bind its layout. Every inflate and bind overload ends
 * in ViewDataBinding's inflateInternal or bind with this layout resource. The short overloads
 * supply DataBindingUtil's default component. The concrete subclass passes the views into the
 * constructor and implements setEntry and setHandler, and the getters return the values those
 * setters stored.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.InformationalBookingFilterViewHolder;
import ch.local.android.ui.presenter.ResultListInformationalBookingFilterPresenter;

public abstract class ResultListRowInfomationalBookingFilterItemBinding extends ViewDataBinding {
  @NonNull
  public final Spinner day;

  @NonNull
  public final Spinner persons;

  /**
   * A child binding for an included layout rather than a plain view; its own variables are set by
   * the subclass.
   */
  @NonNull
  public final SearchButtonBinding searchButton;

  @NonNull
  public final Spinner times;

  @NonNull
  public final AutoCompleteTextView what;

  @NonNull
  public final AutoCompleteTextView where;

  /**
   * Written only by the subclass's setEntry, which also marks the row for rebinding.
   */
  @Bindable
  protected ResultListInformationalBookingFilterPresenter mEntry;

  /**
   * Written only by the subclass's setHandler and handed on to the search button binding.
   */
  @Bindable
  protected InformationalBookingFilterViewHolder mHandler;

  /**
   * The subclass supplies the views already located by mapBindings, so each parameter must be the
   * view or binding of its named slot.
   */
  protected ResultListRowInfomationalBookingFilterItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Spinner day, Spinner persons, SearchButtonBinding searchButton,
      Spinner times, AutoCompleteTextView what, AutoCompleteTextView where) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.persons = persons;
    this.searchButton = searchButton;
    // Registers the search button as a contained binding, so its rebind requests are routed
    // through this row's binding.
    setContainedBinding(this.searchButton);
    this.times = times;
    this.what = what;
    this.where = where;
  }

  public abstract void setEntry(@Nullable ResultListInformationalBookingFilterPresenter entry);

  @Nullable
  public ResultListInformationalBookingFilterPresenter getEntry() {
    return mEntry;
  }

  public abstract void setHandler(
      @Nullable InformationalBookingFilterViewHolder handler);

  @Nullable
  public InformationalBookingFilterViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowInfomationalBookingFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated layout is added to root or root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalBookingFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // The deprecated overloads expose the binding component; the others pass the default one.
    return ViewDataBinding.<ResultListRowInfomationalBookingFilterItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_booking_filter_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomationalBookingFilterItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalBookingFilterItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // No parent is given, so the layout is inflated detached and the caller must attach it.
    return ViewDataBinding.<ResultListRowInfomationalBookingFilterItemBinding>inflateInternal(inflater, R.layout.result_list_row_infomational_booking_filter_item, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowInfomationalBookingFilterItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInfomationalBookingFilterItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast assumes the view is the root of this layout.
    return (ResultListRowInfomationalBookingFilterItemBinding)bind(bindingComponent, view, R.layout.result_list_row_infomational_booking_filter_item);
  }
}
