/*
 * Abstract binding for the detail_list_openinghours_row layout. It exposes the footer TextView,
 * the outer LinearLayout, the moreOrLess TextView, the openingHoursArea TableLayout and an
 * OpeningHoursPresenter. The static inflate and bind factories produce the concrete subclass
 * through ViewDataBinding. Callers then set the presenter, and the subclass setter stores it in
 * mPresenter and schedules a refresh of the bound views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.presenter.OpeningHoursPresenter;

public abstract class DetailListOpeninghoursRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView footer;

  @NonNull
  public final LinearLayout mainRowLayout;

  @NonNull
  public final TextView moreOrLess;

  /**
   * Only its visibility is driven by the binding; nothing in this class adds rows to the table.
   */
  @NonNull
  public final TableLayout openingHoursArea;

  /**
   * Set only through the subclass setPresenter; it is null until then and getPresenter returns it
   * unchanged.
   */
  @Bindable
  protected OpeningHoursPresenter mPresenter;

  protected DetailListOpeninghoursRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footer, LinearLayout mainRowLayout, TextView moreOrLess,
      TableLayout openingHoursArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.mainRowLayout = mainRowLayout;
    this.moreOrLess = moreOrLess;
    this.openingHoursArea = openingHoursArea;
  }

  public abstract void setPresenter(@Nullable OpeningHoursPresenter presenter);

  @Nullable
  public OpeningHoursPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DetailListOpeninghoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the deprecated overload with DataBindingUtil.getDefaultComponent() as the component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOpeninghoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DetailListOpeninghoursRowBinding>inflateInternal(inflater, R.layout.detail_list_openinghours_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListOpeninghoursRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOpeninghoursRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned layout is detached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<DetailListOpeninghoursRowBinding>inflateInternal(inflater, R.layout.detail_list_openinghours_row, null, false, component);
  }

  public static DetailListOpeninghoursRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListOpeninghoursRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by the detail_list_openinghours_row layout
    // id and casts the result to this type.
    return (DetailListOpeninghoursRowBinding)bind(component, view, R.layout.detail_list_openinghours_row);
  }
}
