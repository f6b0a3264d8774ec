/*
 * Declares the seven views of the free_table_search_comp layout (three spinners, two autocomplete
 * fields, an image view and a text view) together with a bindable presenter and handler. It also
 * offers static factories that inflate or bind that layout into this type. A concrete subclass
 * supplies the views through the constructor and implements both setters; the getters only return
 * what those setters stored, which is null until one is called. Factories without a binding
 * component pass DataBindingUtil.getDefaultComponent() to the overloads that take one.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.FreeTableSearchComponent;
import ch.local.android.ui.prescomp.FreeTableSearchPresenter;

public abstract class FreeTableSearchCompBinding extends ViewDataBinding {
  @NonNull
  public final Spinner day;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Spinner persons;

  @NonNull
  public final TextView textView;

  @NonNull
  public final Spinner times;

  @NonNull
  public final AutoCompleteTextView what;

  @NonNull
  public final AutoCompleteTextView where;

  @Bindable
  protected FreeTableSearchPresenter mPresenter;

  @Bindable
  protected FreeTableSearchComponent mHandler;

  /**
   * Only stores the views: this layout includes no other binding, so none is registered as
   * contained.
   */
  protected FreeTableSearchCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Spinner day, ImageView imageView, Spinner persons, TextView textView, Spinner times,
      AutoCompleteTextView what, AutoCompleteTextView where) {
    super(_bindingComponent, _root, _localFieldCount);
    this.day = day;
    this.imageView = imageView;
    this.persons = persons;
    this.textView = textView;
    this.times = times;
    this.what = what;
    this.where = where;
  }

  public abstract void setHandler(@Nullable FreeTableSearchComponent Handler);

  @Nullable
  public FreeTableSearchPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public FreeTableSearchComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static FreeTableSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true the inflated layout is added to root; when it is false, root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FreeTableSearchCompBinding>inflateInternal(inflater, R.layout.free_table_search_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FreeTableSearchCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // With no parent and no attach, the caller must add the returned root view itself, and the XML
    // layout params of the root are not applied.
    return ViewDataBinding.<FreeTableSearchCompBinding>inflateInternal(inflater, R.layout.free_table_search_comp, null, false, bindingComponent);
  }

  @NonNull
  public static FreeTableSearchCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchCompBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for free_table_search_comp on view; the cast assumes that view was
    // inflated from that layout.
    return (FreeTableSearchCompBinding)bind(bindingComponent, view, R.layout.free_table_search_comp);
  }

  public abstract void setPresenter(@Nullable FreeTableSearchPresenter Presenter);
}
