/*
 * Typed holder for the navigation_item_comp layout. It exposes the row's image and text views and
 * two bindable variables: a presenter that supplies the row's content and a handler that receives
 * clicks. Instances come from the static inflate and bind methods, which all resolve to
 * R.layout.navigation_item_comp; the overloads without a component use DataBindingUtil's default.
 * The abstract setters are implemented by the concrete subclass, which applies new values on its
 * next binding pass.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.NavigationItemComponent;
import ch.local.android.ui.prescomp.NavigationItemPresenter;

public abstract class NavigationItemCompBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  /**
   * The subclass observes this object, so a property change it reports can refresh the row without
   * another setPresenter call.
   */
  @Bindable
  protected NavigationItemPresenter mPresenter;

  /**
   * Only its onClick is used, wrapped in a listener on the row's root layout.
   */
  @Bindable
  protected NavigationItemComponent mHandler;

  protected NavigationItemCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  public abstract void setPresenter(NavigationItemPresenter presenter);

  public abstract void setHandler(NavigationItemComponent handler);

  /**
   * Returns the last value set, or null before any call.
   */
  public NavigationItemPresenter getPresenter() {
    return mPresenter;
  }

  public NavigationItemComponent getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  public static NavigationItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemCompBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (NavigationItemCompBinding)ViewDataBinding.<NavigationItemCompBinding>inflateInternal(inflater, R.layout.navigation_item_comp, root, attachToRoot, bindingComponent);
  }

  public static NavigationItemCompBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemCompBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (NavigationItemCompBinding)ViewDataBinding.<NavigationItemCompBinding>inflateInternal(inflater, R.layout.navigation_item_comp, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; navigation_item_comp is the layout id used to map it.
   */
  public static NavigationItemCompBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationItemCompBinding bind(View view, Object bindingComponent) {
    return (NavigationItemCompBinding)bind(bindingComponent, view, R.layout.navigation_item_comp);
  }
}
