/*
 * Declares the binding for the dismissible_card_comp layout. It exposes the cancel button and two
 * linear layouts, and holds a DismissiblePresenter and a DismissibleCardComponent handler as
 * bindable variables. Static factories either inflate the layout or bind an existing view to it.
 * Subclasses implement the two setters.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.DismissibleCardComponent;
import ch.local.android.ui.presenter.DismissiblePresenter;

public abstract class DismissibleCardCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton cancelButton;

  @NonNull
  public final LinearLayout contentRoot;

  @NonNull
  public final LinearLayout linearLayout;

  @Bindable
  protected DismissiblePresenter mPresenter;

  @Bindable
  protected DismissibleCardComponent mHandler;

  /**
   * Each view is fixed in a final field at construction, and _localFieldCount sizes the observer
   * slots a subclass can register.
   */
  protected DismissibleCardCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton cancelButton, LinearLayout contentRoot, LinearLayout linearLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.contentRoot = contentRoot;
    this.linearLayout = linearLayout;
  }

  public abstract void setPresenter(@Nullable DismissiblePresenter presenter);

  @Nullable
  public DismissiblePresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable DismissibleCardComponent handler);

  @Nullable
  public DismissibleCardComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static DismissibleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent from DataBindingUtil, which is null when none has been
    // set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DismissibleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root and attaches it only when attachToRoot is true; otherwise root
    // only supplies layout parameters.
    return ViewDataBinding.<DismissibleCardCompBinding>inflateInternal(inflater, R.layout.dismissible_card_comp, root, attachToRoot, component);
  }

  @NonNull
  public static DismissibleCardCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DismissibleCardCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy itself.
    return ViewDataBinding.<DismissibleCardCompBinding>inflateInternal(inflater, R.layout.dismissible_card_comp, null, false, component);
  }

  public static DismissibleCardCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DismissibleCardCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dismissible_card_comp layout; the result is cast to this
    // type.
    return (DismissibleCardCompBinding)bind(component, view, R.layout.dismissible_card_comp);
  }
}
