/*
 * Defines the binding type for the detail_list_card layout, which exposes one content container
 * and a bindable CardPresenter. Static inflate and bind factories create the layout or attach to
 * an existing view through ViewDataBinding and DataBindingUtil, and a subclass implements
 * setPresenter.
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
import ch.local.android.ui.presenter.CardPresenter;

public abstract class DetailListCardBinding extends ViewDataBinding {
  
    /**
     * Protected so the subclass setter can assign it, and read back through getPresenter.
     */
    @Bindable
    protected CardPresenter mPresenter;
    
  // views
  public final LinearLayout contentRoot;

  //getters and setters
  @Nullable
  public CardPresenter getPresenter() {
    return mPresenter;
  }
  /**
   * Implementations store the presenter and schedule a rebind.
   */
  public abstract void setPresenter(@Nullable CardPresenter Presenter);

  // inflate and bind methods
  @NonNull
  public static DetailListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the binding for R.layout.detail_list_card is a subclass of this type.
    return (DetailListCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_card, root, attachToRoot, component);
  }
  @NonNull
  public static DetailListCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false.
    return (DetailListCardBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.detail_list_card, null, false, component);
  }
  @NonNull
  public static DetailListCardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  @NonNull
  public static DetailListCardBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated card view.
    return (DetailListCardBinding)bind(component, view, R.layout.detail_list_card);
  }

  //bindable stuff
  protected DetailListCardBinding(@Nullable Object bindingComponent, @NonNull View root, int localFieldCount
    , LinearLayout contentRoot
    ) {
    // localFieldCount sizes the base's set of observable slots.
    super(bindingComponent, root, localFieldCount);
    this.contentRoot = contentRoot;
  }
}
