/*
 * Abstract binding for the detail_list_rate_row layout. It carries three bindable values: a
 * RateComponent handler, a Boolean showSeparator and a RatePresenter. No view fields are exposed,
 * because the concrete subclass keeps its views private. The static inflate and bind factories
 * build the subclass through ViewDataBinding, and callers then supply the values through the
 * abstract setters.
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

import ch.local.android.R;
import ch.local.android.ui.component.RateComponent;
import ch.local.android.ui.presenter.RatePresenter;

public abstract class DetailListRateRowBinding extends ViewDataBinding {
  /**
   * Set only by the subclass setHandler; the subclass forwards the clicks on its two images to
   * this object.
   */
  @Bindable
  protected RateComponent mHandler;

  /**
   * Boxed, so it may be null; the subclass unboxes it with safeUnbox, which turns null into false.
   */
  @Bindable
  protected Boolean mShowSeparator;

  /**
   * The subclass observes only this value for property changes, so updates inside the presenter
   * can refresh the row without a new setter call.
   */
  @Bindable
  protected RatePresenter mPresenter;

  protected DetailListRateRowBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setHandler(@Nullable RateComponent handler);

  @Nullable
  public RateComponent getHandler() {
    return mHandler;
  }

  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setPresenter(@Nullable RatePresenter presenter);

  @Nullable
  public RatePresenter getPresenter() {
    return mPresenter;
  }

  @NonNull
  public static DetailListRateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the deprecated overload given DataBindingUtil.getDefaultComponent().
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the row is added to root; otherwise root only supplies layout
    // parameters, as with LayoutInflater.
    return ViewDataBinding.<DetailListRateRowBinding>inflateInternal(inflater, R.layout.detail_list_rate_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListRateRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRateRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller has to attach the row.
    return ViewDataBinding.<DetailListRateRowBinding>inflateInternal(inflater, R.layout.detail_list_rate_row, null, false, component);
  }

  public static DetailListRateRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DetailListRateRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds the binding for an already inflated view by the detail_list_rate_row layout id and
    // casts the result.
    return (DetailListRateRowBinding)bind(component, view, R.layout.detail_list_rate_row);
  }
}
