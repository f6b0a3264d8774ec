/*
 * Typed binding for the detail_list_offer_top_row layout: it keeps the clickable row container
 * plus presenter and handler slots, and leaves their setters to a subclass. The static inflate and
 * bind methods yield an instance bound to that layout resource, with the component-less overloads
 * falling back to DataBindingUtil's default component.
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
import ch.local.android.ui.component.OfferComponent;
import ch.local.android.ui.presenter.OfferPresenter;

public abstract class DetailListOfferTopRowBinding extends ViewDataBinding {
  /**
   * Container that receives the click listener; final, so it is always the view passed to the
   * constructor.
   */
  @NonNull
  public final LinearLayout mainRowLayout;

  /**
   * Presenter stored by setPresenter; the getter is a plain read.
   */
  @Bindable
  protected OfferPresenter mPresenter;

  /**
   * Handler stored by setHandler; the getter returns it as is.
   */
  @Bindable
  protected OfferComponent mHandler;

  /**
   * The slot count is forwarded to ViewDataBinding so a subclass may register that many
   * observables.
   */
  protected DetailListOfferTopRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainRowLayout = mainRowLayout;
  }

  public abstract void setPresenter(@Nullable OfferPresenter presenter);

  @Nullable
  public OfferPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable OfferComponent handler);

  @Nullable
  public OfferComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailListOfferTopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root lets the row's layout params be resolved even when attachToRoot is false and
    // the parent adds the row later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOfferTopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DetailListOfferTopRowBinding>inflateInternal(inflater, R.layout.detail_list_offer_top_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListOfferTopRowBinding inflate(@NonNull LayoutInflater inflater) {
    // The parent is null and attachToRoot false here, so the root gets no layout params from a
    // parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOfferTopRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListOfferTopRowBinding>inflateInternal(inflater, R.layout.detail_list_offer_top_row, null, false, component);
  }

  @NonNull
  public static DetailListOfferTopRowBinding bind(@NonNull View view) {
    // Returns this binding type for a view already inflated from detail_list_offer_top_row.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListOfferTopRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (DetailListOfferTopRowBinding)bind(component, view, R.layout.detail_list_offer_top_row);
  }
}
