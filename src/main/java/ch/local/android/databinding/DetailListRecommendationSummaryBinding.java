/*
 * Typed binding for the recommendation-summary layout. It holds the thumbs icon and two text views
 * as final fields and keeps a RecommendationSummaryPresenter and a RecommendationSummaryComponent
 * as bindable variables. The inflate overloads call ViewDataBinding.inflateInternal with
 * R.layout.detail_list_recommendation_summary. The bind overloads wrap an existing view under the
 * same layout id. A subclass implements the abstract setters that push values into the views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.RecommendationSummaryComponent;
import ch.local.android.ui.presenter.RecommendationSummaryPresenter;

@SuppressWarnings("unchecked")
public abstract class DetailListRecommendationSummaryBinding extends ViewDataBinding {
  /**
   * Set once by the constructor from the mapped view array and never reassigned.
   */
  @NonNull
  public final ImageView thumbsIcon;

  @NonNull
  public final TextView thumbsUpPercentage;

  @NonNull
  public final TextView thumbsUpText;

  /**
   * Read by getPresenter; the subclass setPresenter assigns it and requests a rebind.
   */
  @Bindable
  protected RecommendationSummaryPresenter mPresenter;

  @Bindable
  protected RecommendationSummaryComponent mHandler;

  protected DetailListRecommendationSummaryBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbsIcon, TextView thumbsUpPercentage,
      TextView thumbsUpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbsIcon = thumbsIcon;
    this.thumbsUpPercentage = thumbsUpPercentage;
    this.thumbsUpText = thumbsUpText;
  }

  public abstract void setPresenter(@Nullable RecommendationSummaryPresenter presenter);

  @Nullable
  public RecommendationSummaryPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RecommendationSummaryComponent handler);

  @Nullable
  public RecommendationSummaryComponent getHandler() {
    return mHandler;
  }

  /**
   * Overloads without a component pass DataBindingUtil.getDefaultComponent(), so bindings created
   * in different places share one component setting.
   */
  @NonNull
  public static DetailListRecommendationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRecommendationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListRecommendationSummaryBinding>inflateInternal(inflater, R.layout.detail_list_recommendation_summary, root, attachToRoot, component);
  }

  /**
   * Parent is null and attachToRoot is false, so the returned root is detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DetailListRecommendationSummaryBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRecommendationSummaryBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DetailListRecommendationSummaryBinding>inflateInternal(inflater, R.layout.detail_list_recommendation_summary, null, false, component);
  }

  /**
   * Wraps a view that already exists instead of inflating a fresh one.
   */
  @NonNull
  public static DetailListRecommendationSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRecommendationSummaryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailListRecommendationSummaryBinding)bind(component, view, R.layout.detail_list_recommendation_summary);
  }
}
