/*
 * Declares the binding for the result_list_row_inline_mba layout: public references to the offer
 * photo, the offer title and two included sub-bindings, plus the bindable entry presenter and
 * handler. Subclasses implement the two setters. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with that same layout resource, using the default
 * binding component when none is given.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.InlineMbaViewHolder;
import ch.local.android.ui.presenter.ResultListInlineMbaPresenter;

public abstract class ResultListRowInlineMbaBinding extends ViewDataBinding {
  @NonNull
  public final ImageView offerPhoto;

  @NonNull
  public final TextView offerResultTitle;

  @NonNull
  public final ResultListActionsBinding resultListActions;

  @NonNull
  public final ResultListDetailDataBinding rowData;

  /**
   * Written through the subclass's setEntry and setHandler; the getters below simply return these
   * fields.
   */
  @Bindable
  protected ResultListInlineMbaPresenter mEntry;

  @Bindable
  protected InlineMbaViewHolder mHandler;

  protected ResultListRowInlineMbaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView offerPhoto, TextView offerResultTitle, ResultListActionsBinding resultListActions,
      ResultListDetailDataBinding rowData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.offerPhoto = offerPhoto;
    this.offerResultTitle = offerResultTitle;
    this.resultListActions = resultListActions;
    // Ties the included actions binding to this one as a child; rowData is attached the same way
    // on the next lines.
    setContainedBinding(this.resultListActions);
    this.rowData = rowData;
    setContainedBinding(this.rowData);
  }

  public abstract void setEntry(@Nullable ResultListInlineMbaPresenter entry);

  @Nullable
  public ResultListInlineMbaPresenter getEntry() {
    return mEntry;
  }

  public abstract void setHandler(@Nullable InlineMbaViewHolder handler);

  @Nullable
  public InlineMbaViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowInlineMbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInlineMbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The caller's parent and attachToRoot are passed through, so the parent can supply layout
    // parameters even when the view is not attached.
    return ViewDataBinding.<ResultListRowInlineMbaBinding>inflateInternal(inflater, R.layout.result_list_row_inline_mba, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListRowInlineMbaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowInlineMbaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the caller gets a detached view and must add it to a
    // parent itself.
    return ViewDataBinding.<ResultListRowInlineMbaBinding>inflateInternal(inflater, R.layout.result_list_row_inline_mba, null, false, component);
  }

  public static ResultListRowInlineMbaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListRowInlineMbaBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ResultListRowInlineMbaBinding)bind(component, view, R.layout.result_list_row_inline_mba);
  }
}
