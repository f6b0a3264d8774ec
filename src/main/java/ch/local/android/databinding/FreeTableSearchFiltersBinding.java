/*
 * Holds the view references and the bindable presenter and handler for the
 * free_table_search_filters layout. It also provides static factories that either inflate that
 * layout or bind an existing view to it. The subclass implements the setters and all update logic,
 * and the getters return the last values stored.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ch.local.android.R;
import ch.local.android.ui.component.FreeTableSearchFilterComponent;
import ch.local.android.ui.presenter.FreeTableSearchFiltersPresenter;

public abstract class FreeTableSearchFiltersBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView actionsArea;

  @NonNull
  public final Spinner persons;

  @Bindable
  protected FreeTableSearchFiltersPresenter mPresenter;

  @Bindable
  protected FreeTableSearchFilterComponent mHandler;

  /**
   * The subclass passes in the views already cast from its bindings array. _localFieldCount sizes
   * the base class's table of observed fields.
   */
  protected FreeTableSearchFiltersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView actionsArea, Spinner persons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionsArea = actionsArea;
    this.persons = persons;
  }

  public abstract void setPresenter(@Nullable FreeTableSearchFiltersPresenter presenter);

  @Nullable
  public FreeTableSearchFiltersPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable FreeTableSearchFilterComponent handler);

  @Nullable
  public FreeTableSearchFilterComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static FreeTableSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return ViewDataBinding.<FreeTableSearchFiltersBinding>inflateInternal(inflater, R.layout.free_table_search_filters, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FreeTableSearchFiltersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchFiltersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is not attached anywhere.
    return ViewDataBinding.<FreeTableSearchFiltersBinding>inflateInternal(inflater, R.layout.free_table_search_filters, null, false, bindingComponent);
  }

  @NonNull
  public static FreeTableSearchFiltersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FreeTableSearchFiltersBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Looks up the binding for the free_table_search_filters layout id. The cast holds only when
    // the view came from that layout.
    return (FreeTableSearchFiltersBinding)bind(bindingComponent, view, R.layout.free_table_search_filters);
  }
}
