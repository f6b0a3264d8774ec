/*
 * Typed view holder for the navigation_drawer layout. It exposes the drawer's ten views as final
 * fields and keeps three bindable values: an int resource for the account row, a user image string
 * and a name. Instances come only from the static inflate and bind methods, and each of them
 * passes R.layout.navigation_drawer to the ViewDataBinding helpers; the overloads without a
 * component argument forward DataBindingUtil's default component. The setters are abstract, so the
 * concrete subclass decides how a new value reaches the views, while the getters here return the
 * stored fields.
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
import ch.local.android.utilities.views.FrameLayoutDontStealInsets;

public abstract class NavigationDrawerBinding extends ViewDataBinding {
  public final TextView navigateAccount;

  public final TextView navigateAdvancedSearch;

  public final TextView navigateFavorites;

  public final TextView navigateHome;

  public final TextView navigateInfo;

  public final TextView navigateRecentCalls;

  public final TextView navigateSettings;

  public final TextView navigateWeather;

  public final FrameLayoutDontStealInsets navigationView;

  public final ImageView title;

  /**
   * Holds a resource id, not text: the subclass hands it to TextView.setText(int), so it must name
   * a string resource.
   */
  @Bindable
  protected int mAuthText;

  @Bindable
  protected String mUserImage;

  @Bindable
  protected String mName;

  /**
   * The views arrive already cast by the subclass constructor, which reads them by index from its
   * mapped bindings array; no view lookup happens here.
   */
  protected NavigationDrawerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView navigateAccount, TextView navigateAdvancedSearch, TextView navigateFavorites,
      TextView navigateHome, TextView navigateInfo, TextView navigateRecentCalls,
      TextView navigateSettings, TextView navigateWeather,
      FrameLayoutDontStealInsets navigationView, ImageView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.navigateAccount = navigateAccount;
    this.navigateAdvancedSearch = navigateAdvancedSearch;
    this.navigateFavorites = navigateFavorites;
    this.navigateHome = navigateHome;
    this.navigateInfo = navigateInfo;
    this.navigateRecentCalls = navigateRecentCalls;
    this.navigateSettings = navigateSettings;
    this.navigateWeather = navigateWeather;
    this.navigationView = navigationView;
    this.title = title;
  }

  /**
   * In the subclass a setter only stores the value and schedules a rebind, so the views change on
   * the next executeBindings pass, not during the call.
   */
  public abstract void setAuthText(int authText);

  public abstract void setUserImage(String userImage);

  public abstract void setName(String name);

  /**
   * Returns the last value given to setName, or null before any call; the int getter below returns
   * 0 in that case.
   */
  public String getName() {
    return mName;
  }

  public int getAuthText() {
    return mAuthText;
  }

  public String getUserImage() {
    return mUserImage;
  }

  /**
   * With attachToRoot true the inflated drawer is added to root; with false, root only supplies
   * layout params.
   */
  public static NavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (NavigationDrawerBinding)ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, root, attachToRoot, bindingComponent);
  }

  /**
   * Inflates without a parent, so no parent layout params apply and the view is not attached
   * anywhere.
   */
  public static NavigationDrawerBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (NavigationDrawerBinding)ViewDataBinding.<NavigationDrawerBinding>inflateInternal(inflater, R.layout.navigation_drawer, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; the layout id passed on decides which binding the view
   * is mapped to, so the view is expected to come from navigation_drawer.
   */
  public static NavigationDrawerBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NavigationDrawerBinding bind(View view, Object bindingComponent) {
    return (NavigationDrawerBinding)bind(bindingComponent, view, R.layout.navigation_drawer);
  }
}
