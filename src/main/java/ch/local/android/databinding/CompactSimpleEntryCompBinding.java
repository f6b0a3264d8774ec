/*
 * Declares the bindable handler and presenter for the compact simple entry layout and the static
 * ways to get a binding for it: inflate builds the views from R.layout.compact_simple_entry_comp,
 * and bind attaches to a view of that layout that already exists. Each overload without a binding
 * component passes DataBindingUtil.getDefaultComponent() on to the deprecated overload that takes
 * one. Concrete subclasses supply the two setters.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.CompactSimpleEntryPresenter;

public abstract class CompactSimpleEntryCompBinding extends ViewDataBinding {
  // Bindable data
  @Bindable
  protected View.OnClickListener mHandler;
  @Bindable
  protected CompactSimpleEntryPresenter mPresenter;


  // Getters for bindable data
  public View.OnClickListener getHandler() {
    return this.mHandler;
  }
  public CompactSimpleEntryPresenter getPresenter() {
    return this.mPresenter;
  }
  // Setters for bindable data
  public abstract void setHandler(@Nullable View.OnClickListener Handler);
  public abstract void setPresenter(@Nullable CompactSimpleEntryPresenter Presenter);

  /**
   * The local field count goes straight to ViewDataBinding, which sizes its slots for observed
   * fields from it.
   */
  protected CompactSimpleEntryCompBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
  @NonNull
  public static CompactSimpleEntryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactSimpleEntryCompBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the root's layout parameters are not
    // resolved against any container.
    return (CompactSimpleEntryCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.compact_simple_entry_comp, null, false, bindingComponent);
  }

  @NonNull
  public static CompactSimpleEntryCompBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactSimpleEntryCompBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the new view is added to root; root is still used to build its
    // layout parameters either way.
    return (CompactSimpleEntryCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.compact_simple_entry_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static CompactSimpleEntryCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static CompactSimpleEntryCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (CompactSimpleEntryCompBinding)bind(bindingComponent, view, R.layout.compact_simple_entry_comp);
  }
}
