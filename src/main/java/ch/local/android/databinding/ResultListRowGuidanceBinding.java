/*
 * Declares the abstract binding for a guidance row. It exposes the guidanceContent LinearLayout,
 * keeps a GuidanceViewHolder handler and a ResultListGuidancePresenter entry as bindable fields,
 * and offers static factories that inflate or bind the result_list_row_guidance layout. A concrete
 * subclass supplies the setters that record changes and refresh views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.GuidanceViewHolder;
import ch.local.android.ui.presenter.ResultListGuidancePresenter;

public abstract class ResultListRowGuidanceBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout guidanceContent;

  @Bindable
  protected GuidanceViewHolder mHandler;

  @Bindable
  protected ResultListGuidancePresenter mEntry;

  /**
   * _localFieldCount tells the base class how many observable objects the subclass tracks;
   * guidanceContent is the view the subclass located by id.
   */
  protected ResultListRowGuidanceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout guidanceContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guidanceContent = guidanceContent;
  }

  public abstract void setHandler(@Nullable GuidanceViewHolder handler);

  @Nullable
  public GuidanceViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setEntry(@Nullable ResultListGuidancePresenter entry);

  @Nullable
  public ResultListGuidancePresenter getEntry() {
    return mEntry;
  }

  /**
   * Uses the default binding component; the deprecated overload below lets a caller pass its own.
   */
  @NonNull
  public static ResultListRowGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // With attachToRoot false, root only supplies layout parameters, and the inflated row is not
    // added to it.
    return ViewDataBinding.<ResultListRowGuidanceBinding>inflateInternal(inflater, R.layout.result_list_row_guidance, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowGuidanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent is passed, so the row's root view is created detached and without parent layout
    // parameters.
    return ViewDataBinding.<ResultListRowGuidanceBinding>inflateInternal(inflater, R.layout.result_list_row_guidance, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowGuidanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The layout id selects which binding class is built for view, and the result is cast back to
    // this type.
    return (ResultListRowGuidanceBinding)bind(bindingComponent, view, R.layout.result_list_row_guidance);
  }
}
