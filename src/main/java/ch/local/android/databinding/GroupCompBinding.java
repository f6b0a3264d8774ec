/*
 * Declares the typed binding for the group_comp layout, whose root is exposed as the LinearLayout
 * contentRoot, with bindable presenter and handler slots. Instances come from the static inflate
 * or bind factories. Values are set through the abstract setters, which the concrete subclass
 * implements, and are read back through the plain getters.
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
import ch.local.android.ui.prescomp.GroupComponent;
import ch.local.android.ui.prescomp.GroupPresenter;

public abstract class GroupCompBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentRoot;

  @Nullable
  @Bindable
  protected GroupPresenter mPresenter;

  @Nullable
  @Bindable
  protected GroupComponent mHandler;

  protected GroupCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentRoot) {
    super(_bindingComponent, _root, _localFieldCount);
    // contentRoot is assigned once here and never replaced.
    this.contentRoot = contentRoot;
  }

  public abstract void setPresenter(@Nullable GroupPresenter presenter);

  @Nullable
  public GroupPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations decide whether storing a handler triggers a rebind; getHandler returns the
   * last stored value, or null before any call.
   */
  public abstract void setHandler(@Nullable GroupComponent handler);

  @Nullable
  public GroupComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static GroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return (GroupCompBinding)ViewDataBinding.<GroupCompBinding>inflateInternal(inflater, R.layout.group_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static GroupCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static GroupCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // No parent and attachToRoot false, so the caller must attach the returned root itself.
    return (GroupCompBinding)ViewDataBinding.<GroupCompBinding>inflateInternal(inflater, R.layout.group_comp, null, false, bindingComponent);
  }

  public static GroupCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GroupCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of a group_comp layout for the cast to hold.
    return (GroupCompBinding)bind(bindingComponent, view, R.layout.group_comp);
  }
}
