/*
 * Declares the binding for the detail_suggest_an_edit layout. It exposes the layout's card,
 * switch, containers and scroll view, and keeps a ReportIssuePresenter and a ReportIssueView
 * handler as bindable variables. Static factories either inflate the layout or bind a view that
 * already holds it. Subclasses implement the setters that store the variables and schedule a
 * rebind.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.presenter.ReportIssuePresenter;
import ch.local.android.reportissue.view.ReportIssueView;

public abstract class DetailSuggestAnEditBinding extends ViewDataBinding {
  @NonNull
  public final CardView closedCardView;

  @NonNull
  public final LinearLayout contentView;

  @NonNull
  public final LinearLayout parent;

  @NonNull
  public final RelativeLayout recyclerView;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final SwitchCompat switchWidget;

  @Bindable
  protected ReportIssuePresenter mPresenter;

  @Bindable
  protected ReportIssueView mHandler;

  /**
   * The views arrive already cast from the inflated layout and are stored in final fields, so a
   * binding stays tied to one view tree; _localFieldCount sizes the observer slots a subclass can
   * register.
   */
  protected DetailSuggestAnEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView closedCardView, LinearLayout contentView, LinearLayout parent,
      RelativeLayout recyclerView, ScrollView scrollView, SwitchCompat switchWidget) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closedCardView = closedCardView;
    this.contentView = contentView;
    this.parent = parent;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.switchWidget = switchWidget;
  }

  public abstract void setPresenter(@Nullable ReportIssuePresenter presenter);

  @Nullable
  public ReportIssuePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable ReportIssueView handler);

  @Nullable
  public ReportIssueView getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailSuggestAnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSuggestAnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DetailSuggestAnEditBinding>inflateInternal(inflater, R.layout.detail_suggest_an_edit, root, attachToRoot, component);
  }

  @NonNull
  public static DetailSuggestAnEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailSuggestAnEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy itself.
    return ViewDataBinding.<DetailSuggestAnEditBinding>inflateInternal(inflater, R.layout.detail_suggest_an_edit, null, false, component);
  }

  public static DetailSuggestAnEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailSuggestAnEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a detail_suggest_an_edit layout; the result is cast to this
    // type.
    return (DetailSuggestAnEditBinding)bind(component, view, R.layout.detail_suggest_an_edit);
  }
}
