/*
 * Abstract binding for the detail_list_openinghour_row layout: it holds the row's TableRow and an
 * OpeningHoursRowPresenter. Its static factories either inflate that layout or wrap a view that is
 * already inflated, and return the concrete subclass that ViewDataBinding builds. Callers get a
 * binding from inflate or bind and then call setPresenter. The subclass implementation of
 * setPresenter stores the presenter in mPresenter and schedules a refresh of the views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.presenter.OpeningHoursRowPresenter;

public abstract class DetailListOpeninghourRowBinding extends ViewDataBinding {
  @NonNull
  public final TableRow mainRowLayout;

  /**
   * Written only by the subclass setPresenter; getPresenter returns it exactly as last set, and
   * null until then.
   */
  @Bindable
  protected OpeningHoursRowPresenter mPresenter;

  protected DetailListOpeninghourRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TableRow mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRowLayout = mainRowLayout;
  }

  public abstract void setPresenter(@Nullable OpeningHoursRowPresenter presenter);

  @Nullable
  public OpeningHoursRowPresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DetailListOpeninghourRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, so it behaves like the deprecated four-argument
    // overload called with DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOpeninghourRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated row is added to root; otherwise root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<DetailListOpeninghourRowBinding>inflateInternal(inflater, R.layout.detail_list_openinghour_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListOpeninghourRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOpeninghourRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the row comes back detached, and the caller must add
    // it to a container.
    return ViewDataBinding.<DetailListOpeninghourRowBinding>inflateInternal(inflater, R.layout.detail_list_openinghour_row, null, false, component);
  }

  public static DetailListOpeninghourRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListOpeninghourRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by the detail_list_openinghour_row layout
    // id and casts the result to this type.
    return (DetailListOpeninghourRowBinding)bind(component, view, R.layout.detail_list_openinghour_row);
  }
}
