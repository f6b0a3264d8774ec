/*
 * Gives typed access to the result_list_active_filters_comp layout: a title, a toggle, a clear-all
 * row, a chip group, the enclosing layout, and two bindable variables. The presenter variable
 * supplies state and the handler variable receives clicks. The subclass implements the setters,
 * which store a value and schedule a rebind. The getters return the stored fields, which stay null
 * until a setter runs. The inflate overloads build a new tree and bind wraps an existing one.
 * Overloads without a component use the default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ResultListActiveFiltersComponent;
import ch.local.android.ui.prescomp.ResultListActiveFiltersPresenter;

import com.google.android.material.chip.ChipGroup;

public abstract class ResultListActiveFiltersCompBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout activeFiltersLayout;

  @NonNull
  public final ChipGroup childArea;

  @NonNull
  public final LinearLayout clearAll;

  @NonNull
  public final TextView toggle;

  @NonNull
  public final TextView tvTitle;

  /**
   * Holds the state object the layout reads. It stays null until setPresenter is called, and the
   * views then fall back to their hidden state.
   */
  @Bindable
  protected ResultListActiveFiltersPresenter mPresenter;

  /**
   * Receives the clear-all click. While it is null, no click listener is attached.
   */
  @Bindable
  protected ResultListActiveFiltersComponent mHandler;

  /**
   * The subclass passes each view from its mapped slot. The order of the arguments must match the
   * order of these parameters.
   */
  protected ResultListActiveFiltersCompBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout activeFiltersLayout, ChipGroup childArea,
      LinearLayout clearAll, TextView toggle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activeFiltersLayout = activeFiltersLayout;
    this.childArea = childArea;
    this.clearAll = clearAll;
    this.toggle = toggle;
    this.tvTitle = tvTitle;
  }

  /**
   * The implementation also flags the handler as changed and requests a rebind, so the new
   * listener is attached on the next binding pass.
   */
  public abstract void setHandler(@Nullable ResultListActiveFiltersComponent handler);

  /**
   * The implementation also starts observing the new presenter, so its later change notifications
   * trigger rebinds.
   */
  public abstract void setPresenter(@Nullable ResultListActiveFiltersPresenter presenter);

  @Nullable
  public ResultListActiveFiltersPresenter getPresenter() {
    return mPresenter;
  }

  @Nullable
  public ResultListActiveFiltersComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListActiveFiltersCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActiveFiltersCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which concrete binding the library builds for this class.
    return ViewDataBinding.<ResultListActiveFiltersCompBinding>inflateInternal(inflater, R.layout.result_list_active_filters_comp, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListActiveFiltersCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListActiveFiltersCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root stays detached because there is no parent. The caller must add it to a container.
    return ViewDataBinding.<ResultListActiveFiltersCompBinding>inflateInternal(inflater, R.layout.result_list_active_filters_comp, null, false, component);
  }

  public static ResultListActiveFiltersCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListActiveFiltersCompBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from result_list_active_filters_comp, otherwise the cast to this type
    // does not hold.
    return (ResultListActiveFiltersCompBinding)bind(component, view, R.layout.result_list_active_filters_comp);
  }
}
