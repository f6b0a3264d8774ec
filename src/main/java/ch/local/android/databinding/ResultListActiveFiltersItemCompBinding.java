/*
 * Gives typed access to the result_list_active_filters_item_comp layout, whose only view is a
 * Chip. It also declares a presenter variable that supplies the chip's state and a handler
 * variable that receives its clicks. The subclass implements the setters, which store the value
 * and schedule a rebind. The getters return the stored fields, which stay null until set. The
 * inflate overloads create a new chip tree, and bind wraps an existing one. Overloads without a
 * component pass the default component.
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
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersItemPresenter;

import com.google.android.material.chip.Chip;

public abstract class ResultListActiveFiltersItemCompBinding extends ViewDataBinding {
  @NonNull
  public final Chip chip;

  /**
   * Provides the chip's text. While it is null, the chip is bound with no title.
   */
  @Bindable
  protected ResultListActiveFiltersItemPresenter mPresenter;

  /**
   * Receives both the chip's body clicks and its close-icon clicks.
   */
  @Bindable
  protected ResultListActiveFiltersItemComponent mHandler;

  /**
   * The chip is the layout's root view. The subclass passes it from slot 0 of the mapped bindings.
   */
  protected ResultListActiveFiltersItemCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Chip chip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chip = chip;
  }

  /**
   * The implementation marks the handler dirty and requests a rebind, so the listeners on the chip
   * are replaced on the next pass.
   */
  public abstract void setHandler(@Nullable ResultListActiveFiltersItemComponent handler);

  /**
   * The implementation also starts observing the presenter, so a notification from it can trigger
   * a rebind.
   */
  public abstract void setPresenter(@Nullable ResultListActiveFiltersItemPresenter presenter);

  @Nullable
  public ResultListActiveFiltersItemPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ResultListActiveFiltersItemComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListActiveFiltersItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActiveFiltersItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id selects the concrete binding built for this class.
    return ViewDataBinding.<ResultListActiveFiltersItemCompBinding>inflateInternal(inflater, R.layout.result_list_active_filters_item_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListActiveFiltersItemCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActiveFiltersItemCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the chip is created detached, and the caller adds it to a group itself.
    return ViewDataBinding.<ResultListActiveFiltersItemCompBinding>inflateInternal(inflater, R.layout.result_list_active_filters_item_comp, null, false, component);
  }

  public static ResultListActiveFiltersItemCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListActiveFiltersItemCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from result_list_active_filters_item_comp.
    return (ResultListActiveFiltersItemCompBinding)bind(component, view, R.layout.result_list_active_filters_item_comp);
  }
}
