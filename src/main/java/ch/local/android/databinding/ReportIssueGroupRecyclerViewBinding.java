/*
 * Abstract binding for a report-issue group that holds a RecyclerView. It exposes the list, keeps
 * the bindable RIOpeningHoursData presenter, and provides factories that return the concrete
 * binding. The factories either inflate report_issue_group_recycler_view or bind an existing view.
 * How the presenter reaches the views is left to the subclass's setPresenter.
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
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.reportissue.items.RIOpeningHoursData;

@SuppressWarnings("unchecked")
public abstract class ReportIssueGroupRecyclerViewBinding extends ViewDataBinding {
  /**
   * Exposed so callers can configure the list directly.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected RIOpeningHoursData mPresenter;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * uses.
   */
  protected ReportIssueGroupRecyclerViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setPresenter(@Nullable RIOpeningHoursData presenter);

  @Nullable
  public RIOpeningHoursData getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static ReportIssueGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent; with attachToRoot false, the parent only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportIssueGroupRecyclerViewBinding>inflateInternal(inflater, R.layout.report_issue_group_recycler_view, root, attachToRoot, component);
  }

  @NonNull
  public static ReportIssueGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupRecyclerViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment.
    return ViewDataBinding.<ReportIssueGroupRecyclerViewBinding>inflateInternal(inflater, R.layout.report_issue_group_recycler_view, null, false, component);
  }

  @NonNull
  public static ReportIssueGroupRecyclerViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueGroupRecyclerViewBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from report_issue_group_recycler_view.
    return (ReportIssueGroupRecyclerViewBinding)bind(component, view, R.layout.report_issue_group_recycler_view);
  }
}
