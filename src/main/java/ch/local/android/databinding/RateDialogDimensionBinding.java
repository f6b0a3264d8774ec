/*
 * Abstract data binding for the rate_dialog_dimension layout, holding a RatingStarPresenter and a
 * RatingStarHandler as bindable variables. A concrete subclass must implement the two setters and
 * store the values in mPresenter and mHandler, which the getters read. Every static inflate and
 * bind overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.rate_dialog_dimension. When no component is given, the overloads pass DataBindingUtil's
 * default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.databinding.handler.RatingStarHandler;
import ch.local.android.ui.presenter.RatingStarPresenter;

public abstract class RateDialogDimensionBinding extends ViewDataBinding {
  @Bindable
  protected RatingStarPresenter mPresenter;

  @Bindable
  protected RatingStarHandler mHandler;

  protected RateDialogDimensionBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations must assign mPresenter, because getPresenter only returns that field.
   */
  public abstract void setPresenter(RatingStarPresenter presenter);

  public RatingStarPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(RatingStarHandler handler);

  public RatingStarHandler getHandler() {
    return mHandler;
  }

  /**
   * root may be null; attachToRoot decides whether the inflated view is added to root or only uses
   * its layout params.
   */
  public static RateDialogDimensionBinding inflate(LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogDimensionBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RateDialogDimensionBinding>inflateInternal(inflater, R.layout.rate_dialog_dimension, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, by delegating to the overload that passes null and
   * false.
   */
  public static RateDialogDimensionBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogDimensionBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RateDialogDimensionBinding>inflateInternal(inflater, R.layout.rate_dialog_dimension, null, false, component);
  }

  /**
   * For a view already inflated from rate_dialog_dimension; the cast in the overload fails if the
   * binding found is for another layout.
   */
  public static RateDialogDimensionBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogDimensionBinding bind(View view, Object component) {
    return (RateDialogDimensionBinding)bind(component, view, R.layout.rate_dialog_dimension);
  }
}
