/*
 * Declares handles for the description TextView and the FloatingActionButton of the
 * detail_list_fab layout, with no bindable variables. Static factories inflate that layout or
 * attach to an existing view. Each overload without a component argument forwards to its
 * deprecated twin, passing DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class DetailListFabBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final FloatingActionButton fab;

  /**
   * Both views must already be resolved from the inflated layout; _localFieldCount goes unchanged
   * to ViewDataBinding.
   */
  protected DetailListFabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, FloatingActionButton fab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.fab = fab;
  }

  @NonNull
  public static DetailListFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates detail_list_fab and returns its binding cast to this type.
    return ViewDataBinding.<DetailListFabBinding>inflateInternal(inflater, R.layout.detail_list_fab, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListFabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout is inflated detached and gets no layout parameters from a
    // container.
    return ViewDataBinding.<DetailListFabBinding>inflateInternal(inflater, R.layout.detail_list_fab, null, false, component);
  }

  @NonNull
  public static DetailListFabBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFabBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a detail_list_fab layout.
    return (DetailListFabBinding)bind(component, view, R.layout.detail_list_fab);
  }
}
