/*
 * Declares the abstract data-binding type for the ad_entry_comp layout. It exposes three TextViews
 * and two bindable variables, an AdEntryPresenter and an AdEntryComponent handler. The static
 * inflate and bind overloads reach ViewDataBinding's inflateInternal or bind with the
 * ad_entry_comp layout id, and they fall back to DataBindingUtil's default component. Each
 * variable has an abstract setter for subclasses and a getter that returns the stored field.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.ui.prescomp.AdEntryComponent;
import ch.local.android.ui.prescomp.AdEntryPresenter;

public abstract class AdEntryCompBinding extends ViewDataBinding {
  @NonNull
  public final TextView caption;

  @NonNull
  public final TextView tvSubtitle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Protected so a subclass setter can assign it; getPresenter returns it as is, possibly null.
   */
  @Bindable
  protected AdEntryPresenter mPresenter;

  /**
   * Stored separately from the presenter, so the two variables can be set independently and in
   * either order.
   */
  @Bindable
  protected AdEntryComponent mHandler;

  /**
   * Takes the views that the caller has located and passes the local field count on to
   * ViewDataBinding unchanged.
   */
  protected AdEntryCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView caption, TextView tvSubtitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.caption = caption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }

  public static AdEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The view is attached to root only when attachToRoot is true and root is non-null.
    return ViewDataBinding.<AdEntryCompBinding>inflateInternal(inflater, ch.local.android.R.layout.ad_entry_comp, root, attachToRoot, component);
  }

  @NonNull
  public static AdEntryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false for attachToRoot, the returned root view is detached.
    return ViewDataBinding.<AdEntryCompBinding>inflateInternal(inflater, ch.local.android.R.layout.ad_entry_comp, null, false, component);
  }

  public static AdEntryCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdEntryCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast succeeds only for a view from an ad_entry_comp tree.
    return (AdEntryCompBinding)bind(component, view, ch.local.android.R.layout.ad_entry_comp);
  }

  /**
   * Abstract, so how a presenter change reaches the views is up to the subclass.
   */
  public abstract void setPresenter(@Nullable AdEntryPresenter presenter);

  @Nullable
  public AdEntryPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Abstract like setPresenter; the base class only reads the value back through getHandler.
   */
  public abstract void setHandler(@Nullable AdEntryComponent handler);

  @Nullable
  public AdEntryComponent getHandler() {
    return mHandler;
  }
}
