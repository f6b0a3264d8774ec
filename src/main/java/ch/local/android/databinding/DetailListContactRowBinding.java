/*
 * Declares typed handles for the contact row's three text views and the bindable presenter and
 * handler variables, along with static factories that inflate detail_list_contact_row or attach to
 * an existing view. The setters are abstract, and the getters return whatever the concrete
 * subclass last stored in mPresenter and mHandler. Each factory without a component argument
 * forwards to its deprecated twin, passing DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.ContactComponent;
import ch.local.android.ui.presenter.ContactPresenter;

public abstract class DetailListContactRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView information;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView noAdSymbol;

  @Bindable
  protected ContactPresenter mPresenter;

  @Bindable
  protected ContactComponent mHandler;

  /**
   * _localFieldCount is passed to ViewDataBinding and sizes the table of observable fields the
   * subclass can register; the three views arrive already resolved from the inflated layout.
   */
  protected DetailListContactRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView information, TextView label, TextView noAdSymbol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.information = information;
    this.label = label;
    this.noAdSymbol = noAdSymbol;
  }

  /**
   * Implementations store the presenter, mark it dirty and request a rebind.
   */
  public abstract void setPresenter(@Nullable ContactPresenter presenter);

  @Nullable
  public ContactPresenter getPresenter() {
    return mPresenter;
  }

  /**
   * Implementations store the handler whose actions the row's listeners call.
   */
  public abstract void setHandler(@Nullable ContactComponent handler);

  @Nullable
  public ContactComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailListContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the new row is not added
    // to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the contact-row layout and returns its binding cast to this type.
    return ViewDataBinding.<DetailListContactRowBinding>inflateInternal(inflater, R.layout.detail_list_contact_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListContactRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListContactRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the row is inflated detached and gets no layout parameters from a container.
    return ViewDataBinding.<DetailListContactRowBinding>inflateInternal(inflater, R.layout.detail_list_contact_row, null, false, component);
  }

  @NonNull
  public static DetailListContactRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListContactRowBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a detail_list_contact_row layout.
    return (DetailListContactRowBinding)bind(component, view, R.layout.detail_list_contact_row);
  }
}
