/*
 * Declares the binding for a Foursquare review row. It exposes the description and hint text views
 * and the row layout, and holds the review presenter that the layout reads. Every inflate and bind
 * method resolves to R.layout.detail_list_foursquare_review_row through the data binding library
 * and returns the concrete subclass for that layout. setPresenter is abstract, so that subclass
 * can observe the presenter and schedule rebinding.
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
import ch.local.android.ui.presenter.FourSquareReviewPresenter;

public abstract class DetailListFoursquareReviewRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailListDescription;

  @NonNull
  public final TextView hint;

  /**
   * Has an id but no bound expression, so the subclass captures it through its id map.
   */
  @NonNull
  public final LinearLayout mainRowLayout;

  @Bindable
  protected FourSquareReviewPresenter mPresenter;

  /**
   * Only subclasses call this, once the view tree is mapped, so the three view fields stay fixed
   * for the life of the binding.
   */
  protected DetailListFoursquareReviewRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailListDescription, TextView hint,
      LinearLayout mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailListDescription = detailListDescription;
    this.hint = hint;
    this.mainRowLayout = mainRowLayout;
  }

  @Nullable
  public FourSquareReviewPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable FourSquareReviewPresenter presenter);

  @NonNull
  public static DetailListFoursquareReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as the other short overloads also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through; attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<DetailListFoursquareReviewRowBinding>inflateInternal(inflater, R.layout.detail_list_foursquare_review_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListFoursquareReviewRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareReviewRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<DetailListFoursquareReviewRowBinding>inflateInternal(inflater, R.layout.detail_list_foursquare_review_row, null, false, component);
  }

  @NonNull
  public static DetailListFoursquareReviewRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareReviewRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this layout, instead of inflating a new one.
    return (DetailListFoursquareReviewRowBinding)bind(component, view, R.layout.detail_list_foursquare_review_row);
  }
}
