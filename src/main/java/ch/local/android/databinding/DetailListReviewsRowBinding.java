/*
 * Typed binding for the reviews-section row. It exposes two LinearLayouts, reviews and
 * reviewsArea. It holds three bindable variables: a Boolean showSeparator, a ReviewsPresenter and
 * a ReviewsComponent. Static inflate overloads use ViewDataBinding.inflateInternal and bind
 * overloads use ViewDataBinding.bind, all with R.layout.detail_list_reviews_row. A concrete
 * subclass implements the three abstract setters.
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
import ch.local.android.ui.component.ReviewsComponent;
import ch.local.android.ui.presenter.ReviewsPresenter;

@SuppressWarnings("unchecked")
public abstract class DetailListReviewsRowBinding extends ViewDataBinding {
  /**
   * Both containers are set by the constructor and stay fixed afterwards.
   */
  @NonNull
  public final LinearLayout reviews;

  @NonNull
  public final LinearLayout reviewsArea;

  /**
   * Boxed Boolean, so it can be null as well as true or false; readers must handle null before
   * unboxing.
   */
  @Bindable
  protected Boolean mShowSeparator;

  @Bindable
  protected ReviewsPresenter mPresenter;

  @Bindable
  protected ReviewsComponent mHandler;

  protected DetailListReviewsRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout reviews, LinearLayout reviewsArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.reviews = reviews;
    this.reviewsArea = reviewsArea;
  }

  /**
   * Abstract: the subclass decides how a new separator value reaches the views.
   */
  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setPresenter(@Nullable ReviewsPresenter presenter);

  @Nullable
  public ReviewsPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable ReviewsComponent handler);

  @Nullable
  public ReviewsComponent getHandler() {
    return mHandler;
  }

  /**
   * Passing DataBindingUtil.getDefaultComponent() keeps these bindings on the same component as
   * other bindings that use the default.
   */
  @NonNull
  public static DetailListReviewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailListReviewsRowBinding>inflateInternal(inflater, R.layout.detail_list_reviews_row, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, leaving the root detached.
   */
  @NonNull
  public static DetailListReviewsRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewsRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListReviewsRowBinding>inflateInternal(inflater, R.layout.detail_list_reviews_row, null, false, component);
  }

  /**
   * Attaches this binding to a view already inflated from the reviews row layout.
   */
  @NonNull
  public static DetailListReviewsRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewsRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailListReviewsRowBinding)bind(component, view, R.layout.detail_list_reviews_row);
  }
}
