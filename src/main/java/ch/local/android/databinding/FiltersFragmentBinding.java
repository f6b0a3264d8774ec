/*
 * Declares the views and the bindable presenter and handler of the filters_fragment layout, and
 * offers static factories that inflate or bind that layout into this type. A concrete subclass
 * supplies the views through the constructor and implements the two setters; the getters only
 * return what those setters last stored, which is null until one is called. Factories without a
 * binding component delegate to the overloads that take one, passing
 * DataBindingUtil.getDefaultComponent().
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.ui.filters.FiltersFragment;
import ch.local.android.ui.filters.FiltersPresenter;

public abstract class FiltersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout filters;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SearchButtonBinding searchButton;

  @Bindable
  protected FiltersPresenter mPresenter;

  @Bindable
  protected FiltersFragment mHandler;

  protected FiltersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout filters, LinearLayout footerLayout,
      RecyclerView recyclerView, SearchButtonBinding searchButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.filters = filters;
    this.footerLayout = footerLayout;
    this.recyclerView = recyclerView;
    this.searchButton = searchButton;
    // Marks the included search button binding as contained in this one, so the search button's
    // rebind requests are routed through this binding.
    setContainedBinding(this.searchButton);
  }

  public abstract void setHandler(@Nullable FiltersFragment Handler);

  @Nullable
  public FiltersPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public FiltersFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return ViewDataBinding.<FiltersFragmentBinding>inflateInternal(inflater, R.layout.filters_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent, the root view's XML layout params are not applied and nothing is attached;
    // the caller must add the returned root itself.
    return ViewDataBinding.<FiltersFragmentBinding>inflateInternal(inflater, R.layout.filters_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static FiltersFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FiltersFragmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Looks up the binding for filters_fragment on view; the cast assumes that view was inflated
    // from that layout.
    return (FiltersFragmentBinding)bind(bindingComponent, view, R.layout.filters_fragment);
  }

  public abstract void setPresenter(@Nullable FiltersPresenter Presenter);
}
