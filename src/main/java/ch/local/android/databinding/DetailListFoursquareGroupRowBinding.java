/*
 * Declares the binding for the Foursquare group row. It exposes the clickable content root and the
 * outer wrapper, plus three variables: the ratings presenter as group, the click handler and a
 * nullable showSeparator flag. Every inflate and bind method resolves to
 * R.layout.detail_list_foursquare_group_row through the data binding library and returns the
 * concrete subclass for that layout. The abstract setters leave change tracking and rebind
 * scheduling to that subclass.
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
import ch.local.android.ui.component.FourSquareRatingsComponent;
import ch.local.android.ui.presenter.FourSquareRatingsPresenter;

public abstract class DetailListFoursquareGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout foursquareWrapper;

  @Bindable
  protected FourSquareRatingsPresenter mGroup;

  @Bindable
  protected FourSquareRatingsComponent mHandler;

  /**
   * Boxed so it can be null; the subclass unboxes it and treats null as false.
   */
  @Bindable
  protected Boolean mShowSeparator;

  /**
   * Called only by subclasses once the views are mapped, so each view field is assigned once.
   */
  protected DetailListFoursquareGroupRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout contentRoot, LinearLayout foursquareWrapper) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
    this.foursquareWrapper = foursquareWrapper;
  }

  @Nullable
  public Boolean getShowSeparator() {
    return mShowSeparator;
  }

  public abstract void setShowSeparator(@Nullable Boolean showSeparator);

  @Nullable
  public FourSquareRatingsPresenter getGroup() {
    return mGroup;
  }

  public abstract void setGroup(@Nullable FourSquareRatingsPresenter group);

  @Nullable
  public FourSquareRatingsComponent getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable FourSquareRatingsComponent handler);

  @NonNull
  public static DetailListFoursquareGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as the other short overloads also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through; attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<DetailListFoursquareGroupRowBinding>inflateInternal(inflater, R.layout.detail_list_foursquare_group_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListFoursquareGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and leaves the root unattached, so the caller must add it.
    return ViewDataBinding.<DetailListFoursquareGroupRowBinding>inflateInternal(inflater, R.layout.detail_list_foursquare_group_row, null, false, component);
  }

  @NonNull
  public static DetailListFoursquareGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFoursquareGroupRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from this same layout.
    return (DetailListFoursquareGroupRowBinding)bind(component, view, R.layout.detail_list_foursquare_group_row);
  }
}
