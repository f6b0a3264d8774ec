/*
 * Abstract binding for a report-issue group header. It exposes the childArea container, keeps the
 * bindable RIHeaderData presenter, and offers factories that return the concrete binding. The
 * factories either inflate report_issue_group_header or bind an existing view.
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
import ch.local.android.reportissue.items.RIHeaderData;

@SuppressWarnings("unchecked")
public abstract class ReportIssueGroupHeaderBinding extends ViewDataBinding {
  /**
   * Mapped by id rather than through a binding expression, and exposed so callers can fill it.
   */
  @NonNull
  public final LinearLayout childArea;

  @Bindable
  protected RIHeaderData mPresenter;

  protected ReportIssueGroupHeaderBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout childArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.childArea = childArea;
  }

  /**
   * Implemented by the subclass, which also registers to observe the presenter.
   */
  public abstract void setPresenter(@Nullable RIHeaderData presenter);

  @Nullable
  public RIHeaderData getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ReportIssueGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportIssueGroupHeaderBinding>inflateInternal(inflater, R.layout.report_issue_group_header, root, attachToRoot, component);
  }

  @NonNull
  public static ReportIssueGroupHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so nothing is attached and no container layout params apply.
    return ViewDataBinding.<ReportIssueGroupHeaderBinding>inflateInternal(inflater, R.layout.report_issue_group_header, null, false, component);
  }

  @NonNull
  public static ReportIssueGroupHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from report_issue_group_header.
    return (ReportIssueGroupHeaderBinding)bind(component, view, R.layout.report_issue_group_header);
  }
}
