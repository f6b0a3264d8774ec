/*
 * Abstract data binding for the rating_thank_you layout, holding a ThankYouPresenter and a
 * ThankYouViewHandler as bindable variables. It also exposes the layout's checkMark ImageView
 * directly, so callers can reach that view without a lookup. A concrete subclass supplies
 * checkMark through the constructor and implements both setters, storing the values in the fields
 * the getters return. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.rating_thank_you.
 * Overloads without a component use DataBindingUtil's default.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.databinding.handler.ThankYouViewHandler;
import ch.local.android.ui.presenter.ThankYouPresenter;

public abstract class RatingThankYouBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor, so it always refers to the view that was bound at
   * creation.
   */
  @NonNull
  public final ImageView checkMark;

  @Bindable
  protected ThankYouPresenter mPresenter;

  @Bindable
  protected ThankYouViewHandler mHandler;

  /**
   * checkMark comes from the subclass, which takes it from the views mapped out of the inflated
   * layout.
   */
  protected RatingThankYouBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView checkMark) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkMark = checkMark;
  }

  /**
   * Implementations must assign mPresenter, since getPresenter only returns that field.
   */
  public abstract void setPresenter(ThankYouPresenter presenter);

  public ThankYouPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations must assign mHandler, since getHandler only returns that field.
   */
  public abstract void setHandler(ThankYouViewHandler handler);

  public ThankYouViewHandler getHandler() {
    return mHandler;
  }

  /**
   * root may be null; attachToRoot decides whether the new view is added to root.
   */
  public static RatingThankYouBinding inflate(LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingThankYouBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<RatingThankYouBinding>inflateInternal(inflater, R.layout.rating_thank_you, root, attachToRoot, component);
  }

  /**
   * Delegates to the overload that inflates with a null parent and no attachment.
   */
  public static RatingThankYouBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingThankYouBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<RatingThankYouBinding>inflateInternal(inflater, R.layout.rating_thank_you, null, false, component);
  }

  /**
   * Expects a view already inflated from rating_thank_you; the cast in the overload fails if the
   * binding found is for another layout.
   */
  public static RatingThankYouBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RatingThankYouBinding bind(View view, Object component) {
    return (RatingThankYouBinding)bind(component, view, R.layout.rating_thank_you);
  }
}
