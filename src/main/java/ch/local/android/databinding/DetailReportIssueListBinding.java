/*
 * Declares the binding for the report-issue list layout. It holds public references to the
 * closed-state card and container, the content and outer layouts, the scroll view and the switch,
 * plus ReportIssueView handler and ReportIssuePresenter variables whose setters a concrete
 * subclass provides. The static inflate and bind overloads resolve the binding through
 * ViewDataBinding with R.layout.detail_report_issue_list and cast it to this type. The overloads
 * without a component argument use DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.reportissue.view.ReportIssueView;

public abstract class DetailReportIssueListBinding extends ViewDataBinding {
  @NonNull
  public final CardView closedCardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout linlay;

  @NonNull
  public final LinearLayout linlayClosed;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SwitchCompat switchWidget;

  /**
   * Read back by getHandler and assigned only through the subclass's setHandler.
   */
  @Bindable
  protected ReportIssueView mHandler;

  @Bindable
  protected ReportIssuePresenter mPresenter;

  /**
   * Subclasses supply the views found in the inflated layout in this parameter order, along with
   * the number of observed objects they track.
   */
  protected DetailReportIssueListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView closedCardView, LinearLayout contentView, LinearLayout linlay,
      LinearLayout linlayClosed, LinearLayout parent, NestedScrollView scrollView,
      SwitchCompat switchWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedCardView = closedCardView;
    this.contentView = contentView;
    this.linlay = linlay;
    this.linlayClosed = linlayClosed;
    this.parent = parent;
    this.scrollView = scrollView;
    this.switchWidget = switchWidget;
  }

  /**
   * Abstract here, so the subclass decides how the handler is stored and bound; getHandler simply
   * reads mHandler.
   */
  public abstract void setHandler(@Nullable ReportIssueView handler);

  @Nullable
  public ReportIssuePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable ReportIssuePresenter presenter);

  @Nullable
  public ReportIssueView getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return (DetailReportIssueListBinding)ViewDataBinding.<DetailReportIssueListBinding>inflateInternal(inflater, R.layout.detail_report_issue_list, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailReportIssueListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReportIssueListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so attaching the view is left to the caller.
    return (DetailReportIssueListBinding)ViewDataBinding.<DetailReportIssueListBinding>inflateInternal(inflater, R.layout.detail_report_issue_list, null, false, bindingComponent);
  }

  @NonNull
  public static DetailReportIssueListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailReportIssueListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view of this layout rather than inflating a new one.
    return (DetailReportIssueListBinding)bind(bindingComponent, view, R.layout.detail_report_issue_list);
  }
}
