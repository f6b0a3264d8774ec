/*
 * Typed binding for the rating-summary row layout. It exposes the row's rating image, main layout
 * and rating-dimension container as final fields. It holds a RatingSummaryPresenter and a
 * RatingSummaryComponent as bindable variables. Its static factories either inflate
 * R.layout.detail_list_rating_summary_row through ViewDataBinding.inflateInternal or wrap an
 * existing view through ViewDataBinding.bind, and the layout id selects the concrete binding. A
 * subclass implements the abstract setters, which is where new values reach the views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.RatingSummaryComponent;
import ch.local.android.ui.presenter.RatingSummaryPresenter;

@SuppressWarnings("unchecked")
public abstract class DetailListRatingSummaryRowBinding extends ViewDataBinding {
  /**
   * View references are final and assigned once in the constructor, so they stay valid for the
   * whole life of the binding.
   */
  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final LinearLayout mainRowLayout;

  @NonNull
  public final LinearLayout ratingDimension;

  /**
   * Backing field for getPresenter; the subclass setter is what assigns it.
   */
  @Bindable
  protected RatingSummaryPresenter mPresenter;

  @Bindable
  protected RatingSummaryComponent mHandler;

  protected DetailListRatingSummaryRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRate, LinearLayout mainRowLayout,
      LinearLayout ratingDimension) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRate = imageRate;
    this.mainRowLayout = mainRowLayout;
    this.ratingDimension = ratingDimension;
  }

  public abstract void setPresenter(@Nullable RatingSummaryPresenter presenter);

  @Nullable
  public RatingSummaryPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RatingSummaryComponent handler);

  @Nullable
  public RatingSummaryComponent getHandler() {
    return mHandler;
  }

  /**
   * Passes DataBindingUtil.getDefaultComponent(), so binding adapters resolve against whatever
   * default component the process has installed.
   */
  @NonNull
  public static DetailListRatingSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRatingSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailListRatingSummaryRowBinding>inflateInternal(inflater, R.layout.detail_list_rating_summary_row, root, attachToRoot, component);
  }

  /**
   * Inflates with a null parent and attachToRoot false, so the returned root is detached and the
   * caller must add it to a container.
   */
  @NonNull
  public static DetailListRatingSummaryRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRatingSummaryRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListRatingSummaryRowBinding>inflateInternal(inflater, R.layout.detail_list_rating_summary_row, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout instead of inflating a new one.
   */
  @NonNull
  public static DetailListRatingSummaryRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListRatingSummaryRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailListRatingSummaryRowBinding)bind(component, view, R.layout.detail_list_rating_summary_row);
  }
}
