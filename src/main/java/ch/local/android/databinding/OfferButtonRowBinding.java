/*
 * Typed holder for the offer_button_row layout. It exposes the accessory image, the description
 * text and two layouts, plus two bindable variables: a detail entry presenter that provides the
 * content and an OfferFragment that handles taps. Every static inflate and bind method resolves to
 * R.layout.offer_button_row, and those without a component argument use DataBindingUtil's default.
 * The abstract setters are implemented by the concrete subclass, which applies values to the views
 * on its next binding pass.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.OfferFragment;
import ch.local.android.R;
import ch.local.android.ui.presenter.DetailEntryPresenter;

public abstract class OfferButtonRowBinding extends ViewDataBinding {
  public final ImageView accessory;

  public final RelativeLayout detailLinearlayout;

  public final TextView detailListDescription;

  public final RelativeLayout mainRowLayout;

  /**
   * Only its onEntryClick method is used, as the click listener of detailLinearlayout.
   */
  @Bindable
  protected OfferFragment mHandler;

  /**
   * The subclass observes it and reads the header's logo uri and title from it.
   */
  @Bindable
  protected DetailEntryPresenter mEntry;

  protected OfferButtonRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView accessory, RelativeLayout detailLinearlayout, TextView detailListDescription,
      RelativeLayout mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accessory = accessory;
    this.detailLinearlayout = detailLinearlayout;
    this.detailListDescription = detailListDescription;
    this.mainRowLayout = mainRowLayout;
  }

  public abstract void setHandler(OfferFragment handler);

  public abstract void setEntry(DetailEntryPresenter entry);

  /**
   * Returns the last value set, or null before any call.
   */
  public DetailEntryPresenter getEntry() {
    return mEntry;
  }

  public OfferFragment getHandler() {
    return mHandler;
  }

  /**
   * With attachToRoot true the row is added to root; with false, root only supplies layout params.
   */
  public static OfferButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferButtonRowBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object bindingComponent) {
    return (OfferButtonRowBinding)ViewDataBinding.<OfferButtonRowBinding>inflateInternal(inflater, R.layout.offer_button_row, root, attachToRoot, bindingComponent);
  }

  public static OfferButtonRowBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferButtonRowBinding inflate(LayoutInflater inflater, Object bindingComponent) {
    return (OfferButtonRowBinding)ViewDataBinding.<OfferButtonRowBinding>inflateInternal(inflater, R.layout.offer_button_row, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated; offer_button_row is the layout id used to map it.
   */
  public static OfferButtonRowBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfferButtonRowBinding bind(View view, Object bindingComponent) {
    return (OfferButtonRowBinding)bind(bindingComponent, view, R.layout.offer_button_row);
  }
}
