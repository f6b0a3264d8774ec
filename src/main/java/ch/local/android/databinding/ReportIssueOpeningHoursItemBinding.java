/*
 * Declares the typed binding for report_issue_opening_hours_item. It exposes a close ImageButton
 * and a content LinearLayout, and holds an RIOpeningHoursItemData presenter and an
 * RIOpeningHoursItemComponent handler for a concrete subclass to bind. Every static inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with this layout id. Overloads
 * without a component argument use DataBindingUtil's default one.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.component.RIOpeningHoursItemComponent;
import ch.local.android.reportissue.items.RIOpeningHoursItemData;

public abstract class ReportIssueOpeningHoursItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final LinearLayout contentView;

  /**
   * Written through the subclass setters, which also register observation, notify listeners and
   * schedule a rebind.
   */
  @Bindable
  protected RIOpeningHoursItemData mPresenter;

  @Bindable
  protected RIOpeningHoursItemComponent mHandler;

  /**
   * The views arrive already located by the subclass; this class only keeps the references.
   */
  protected ReportIssueOpeningHoursItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageButton btnClose, LinearLayout contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.contentView = contentView;
  }

  public abstract void setPresenter(@Nullable RIOpeningHoursItemData presenter);

  @Nullable
  public RIOpeningHoursItemData getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RIOpeningHoursItemComponent handler);

  @Nullable
  public RIOpeningHoursItemComponent getHandler() {
    return mHandler;
  }

  /**
   * root gives the layout params; with attachToRoot true the inflated view is also added to it.
   */
  @NonNull
  public static ReportIssueOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<ReportIssueOpeningHoursItemBinding>inflateInternal(inflater, R.layout.report_issue_opening_hours_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ReportIssueOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueOpeningHoursItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Uses no parent and does not attach, so the caller places the returned root view itself.
    return ViewDataBinding.<ReportIssueOpeningHoursItemBinding>inflateInternal(inflater, R.layout.report_issue_opening_hours_item, null, false, bindingComponent);
  }

  @NonNull
  public static ReportIssueOpeningHoursItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ReportIssueOpeningHoursItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only for a view inflated from report_issue_opening_hours_item.
    return (ReportIssueOpeningHoursItemBinding)bind(bindingComponent, view, R.layout.report_issue_opening_hours_item);
  }
}
