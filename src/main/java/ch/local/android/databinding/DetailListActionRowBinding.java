/*
 * Defines the binding type for the detail_list_action_row layout. It holds references to the row's
 * four views and two bindable variables, an ActionPresenter and an ActionComponent handler, and
 * leaves the setters for a subclass to implement. Static inflate and bind factories create or
 * attach the binding through ViewDataBinding and DataBindingUtil, and the overloads without a
 * component pass the default one.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.ActionComponent;
import ch.local.android.ui.presenter.ActionPresenter;

public abstract class DetailListActionRowBinding extends ViewDataBinding {
  
    /**
     * Supplies the row's icon URL and label. It is protected so the subclass setter can assign it.
     */
    @Bindable
    protected ActionPresenter mPresenter;
    
    /**
     * Receives the row's click through its onActionClick method.
     */
    @Bindable
    protected ActionComponent mHandler;
    
  // views
  public final ImageView accessory;
  public final LinearLayout detailLinearlayout;
  public final TextView detailListDescription;
  public final LinearLayout mainRowLayout;

  //getters and setters
  @Nullable
  public ActionPresenter getPresenter() {
    return mPresenter;
  }
  /**
   * Implementations store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable ActionPresenter Presenter);
  @Nullable
  public ActionComponent getHandler() {
    return mHandler;
  }
  public abstract void setHandler(@Nullable ActionComponent Handler);

  // inflate and bind methods
  @NonNull
  public static DetailListActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the component overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.detail_list_action_row. The cast holds because the binding created for
    // that layout is a subclass of this type.
    return (DetailListActionRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_action_row, root, attachToRoot, component);
  }
  @NonNull
  public static DetailListActionRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListActionRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent with attachToRoot false, so the returned row is not attached to any
    // parent.
    return (DetailListActionRowBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_action_row, null, false, component);
  }
  @NonNull
  public static DetailListActionRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListActionRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated row view instead of inflating a new one.
    return (DetailListActionRowBinding)bind(component, view, R.layout.detail_list_action_row);
  }

  //bindable stuff
  protected DetailListActionRowBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , ImageView accessory
    , LinearLayout detailLinearlayout
    , TextView detailListDescription
    , LinearLayout mainRowLayout
    ) {
    // localFieldCount tells the base how many observable slots to track.
    super(bindingComponent, root, localFieldCount);
    this.accessory = accessory;
    this.detailLinearlayout = detailLinearlayout;
    this.detailListDescription = detailListDescription;
    this.mainRowLayout = mainRowLayout;
  }
}
