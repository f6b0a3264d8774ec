/*
 * Typed binding for a single review row. It exposes the description, hint and title text views,
 * the rating image and the row layout as final fields. It holds one bindable ReviewPresenter and
 * no handler variable. Inflate overloads go through ViewDataBinding.inflateInternal and bind
 * overloads through ViewDataBinding.bind, all keyed on R.layout.detail_list_review_row. The
 * concrete subclass implements setPresenter to refresh the views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.presenter.ReviewPresenter;

@SuppressWarnings("unchecked")
public abstract class DetailListReviewRowBinding extends ViewDataBinding {
  /**
   * Assigned once in the constructor, in the order the subclass passes them from its mapped view
   * array.
   */
  @NonNull
  public final TextView detailListDescription;

  @NonNull
  public final TextView hint;

  @NonNull
  public final ImageView imageRating;

  @NonNull
  public final LinearLayout mainRowLayout;

  @NonNull
  public final TextView title;

  /**
   * Backing value for getPresenter; it stays null until setPresenter is called.
   */
  @Bindable
  protected ReviewPresenter mPresenter;

  protected DetailListReviewRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView detailListDescription, TextView hint, ImageView imageRating, LinearLayout mainRowLayout,
      TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailListDescription = detailListDescription;
    this.hint = hint;
    this.imageRating = imageRating;
    this.mainRowLayout = mainRowLayout;
    this.title = title;
  }

  public abstract void setPresenter(@Nullable ReviewPresenter presenter);

  @Nullable
  public ReviewPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Inflates into root only when attachToRoot is true; otherwise root is used only for layout
   * parameters.
   */
  @NonNull
  public static DetailListReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailListReviewRowBinding>inflateInternal(inflater, R.layout.detail_list_review_row, root, attachToRoot, component);
  }

  /**
   * Creates a detached row with no parent, using the default binding component.
   */
  @NonNull
  public static DetailListReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListReviewRowBinding>inflateInternal(inflater, R.layout.detail_list_review_row, null, false, component);
  }

  /**
   * Wraps an existing view that was inflated from this layout.
   */
  @NonNull
  public static DetailListReviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListReviewRowBinding bind(@NonNull View view, @Nullable Object component) {
    return (DetailListReviewRowBinding)bind(component, view, R.layout.detail_list_review_row);
  }
}
