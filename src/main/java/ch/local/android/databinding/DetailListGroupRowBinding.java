/*
 * Declares the binding for a detail list group row. It exposes the content root layout and holds
 * two bindable variables, a ViewInformation and a DetailListGroupPresenter. Every inflate and bind
 * method resolves to R.layout.detail_list_group_row through the data binding library and returns
 * the concrete subclass for that layout. Both setters are abstract, so change tracking and
 * rebinding are left to that subclass, and each getter returns the value last set, or null.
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
import ch.local.android.ui.presenter.DetailListGroupPresenter;

import nu.annat.beholder.ViewInformation;

public abstract class DetailListGroupRowBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentRoot;

  @Bindable
  protected ViewInformation mViewInfo;

  @Bindable
  protected DetailListGroupPresenter mPresenter;

  /**
   * Only subclasses call this, once the views are mapped, so contentRoot is fixed from then on.
   */
  protected DetailListGroupRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentRoot = contentRoot;
  }

  @Nullable
  public ViewInformation getViewInfo() {
    return mViewInfo;
  }

  public abstract void setViewInfo(@Nullable ViewInformation viewInfo);

  @Nullable
  public DetailListGroupPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable DetailListGroupPresenter presenter);

  @NonNull
  public static DetailListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as the other short overloads also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the caller's component through; attachToRoot decides whether the inflated root is
    // added to root.
    return ViewDataBinding.<DetailListGroupRowBinding>inflateInternal(inflater, R.layout.detail_list_group_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListGroupRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListGroupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is unattached and the caller
    // must add it.
    return ViewDataBinding.<DetailListGroupRowBinding>inflateInternal(inflater, R.layout.detail_list_group_row, null, false, component);
  }

  @NonNull
  public static DetailListGroupRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListGroupRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds to a view that was already inflated from this layout, instead of inflating a new one.
    return (DetailListGroupRowBinding)bind(component, view, R.layout.detail_list_group_row);
  }
}
