/*
 * Declares the description row's views—the CollapsibleLayout, the description text, the row's
 * LinearLayout and the more-or-less text—along with a bindable DescriptionPresenter. Static
 * factories inflate detail_list_description_row or attach to an existing view. setPresenter is
 * abstract, and getPresenter returns whatever the subclass stored. Each factory without a
 * component argument forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.presenter.DescriptionPresenter;
import ch.local.android.utilities.views.CollapsibleLayout;

public abstract class DetailListDescriptionRowBinding extends ViewDataBinding {
  @NonNull
  public final CollapsibleLayout collapseView;

  @NonNull
  public final TextView detailListDescription;

  @NonNull
  public final LinearLayout mainRowLayout;

  @NonNull
  public final TextView moreOrLess;

  @Bindable
  protected DescriptionPresenter mPresenter;

  /**
   * _localFieldCount sizes the superclass's table of observable fields; the four views must
   * already be resolved from the inflated layout.
   */
  protected DetailListDescriptionRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CollapsibleLayout collapseView, TextView detailListDescription,
      LinearLayout mainRowLayout, TextView moreOrLess) {
    super(_bindingComponent, _root, _localFieldCount);
    this.collapseView = collapseView;
    this.detailListDescription = detailListDescription;
    this.mainRowLayout = mainRowLayout;
    this.moreOrLess = moreOrLess;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind.
   */
  public abstract void setPresenter(@Nullable DescriptionPresenter presenter);

  @Nullable
  public DescriptionPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DetailListDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the row is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the description-row layout and returns its binding cast to this
    // type.
    return ViewDataBinding.<DetailListDescriptionRowBinding>inflateInternal(inflater, R.layout.detail_list_description_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListDescriptionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListDescriptionRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<DetailListDescriptionRowBinding>inflateInternal(inflater, R.layout.detail_list_description_row, null, false, component);
  }

  @NonNull
  public static DetailListDescriptionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListDescriptionRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of a detail_list_description_row layout.
    return (DetailListDescriptionRowBinding)bind(component, view, R.layout.detail_list_description_row);
  }
}
