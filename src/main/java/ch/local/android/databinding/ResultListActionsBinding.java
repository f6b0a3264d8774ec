/*
 * Gives typed access to the views of the result_list_actions layout, which exposes one
 * LinearLayout as actionsArea. The inflate overloads build a new view tree from that layout, and
 * bind wraps a tree that has already been inflated. Each overload without a component argument
 * passes DataBindingUtil's default component to the overload that takes one. A subclass builds the
 * instance and supplies the looked-up view.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class ResultListActionsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout actionsArea;

  /**
   * The subclass finds actionsArea in the inflated tree and passes it in; the local field count
   * goes straight to ViewDataBinding.
   */
  protected ResultListActionsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout actionsArea) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsArea = actionsArea;
  }

  @NonNull
  public static ResultListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The root and attachToRoot arguments have the usual LayoutInflater meaning.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultListActionsBinding>inflateInternal(inflater, R.layout.result_list_actions, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListActionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the new tree has no parent, so the caller must add
    // the root view to a container itself.
    return ViewDataBinding.<ResultListActionsBinding>inflateInternal(inflater, R.layout.result_list_actions, null, false, component);
  }

  public static ResultListActionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListActionsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from result_list_actions, because the layout
    // id selects which binding class the library creates.
    return (ResultListActionsBinding)bind(component, view, R.layout.result_list_actions);
  }
}
