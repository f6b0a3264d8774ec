/*
 * Connects the offer_detail layout to typed view handles and four bindable variables. It also
 * provides static factories that either inflate that layout or attach to a view that is already
 * inflated. The overloads without a component pass DataBindingUtil's default component to the
 * overloads that take one. Those overloads then call ViewDataBinding.inflateInternal or bind with
 * R.layout.offer_detail. The concrete subclass implements the abstract setters and makes the view
 * updates, and the getters here return whatever those setters last stored in the protected fields.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.OfferFragment;
import ch.local.android.R;
import ch.local.android.ui.presenter.DetailEntryPresenter;
import ch.local.android.ui.presenter.FabPresenter;
import ch.local.android.ui.presenter.OfferPresenter;

public abstract class OfferDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView claim;

  @NonNull
  public final OfferButtonRowBinding entryLinkButton;

  @NonNull
  public final TextView expiry;

  @NonNull
  public final FrameLayout fabContentArea;

  @NonNull
  public final LinearLayout mbaContentView;

  @NonNull
  public final RelativeLayout offerContent;

  @NonNull
  public final ScrollView offerDetailScrollView;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView views;

  @Bindable
  protected OfferPresenter mOffer;

  @Bindable
  protected DetailEntryPresenter mEntry;

  @Bindable
  protected FabPresenter mFabPresenter;

  @Bindable
  protected OfferFragment mHandler;

  protected OfferDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView claim, OfferButtonRowBinding entryLinkButton, TextView expiry,
      FrameLayout fabContentArea, LinearLayout mbaContentView, RelativeLayout offerContent,
      ScrollView offerDetailScrollView, ImageView photo, TextView title, TextView views) {
    super(_bindingComponent, _root, _localFieldCount);
    this.claim = claim;
    this.entryLinkButton = entryLinkButton;
    // Linking the included row as a contained binding makes this binding its parent, so the row's
    // rebind requests are routed through this binding.
    setContainedBinding(this.entryLinkButton);
    this.expiry = expiry;
    this.fabContentArea = fabContentArea;
    this.mbaContentView = mbaContentView;
    this.offerContent = offerContent;
    this.offerDetailScrollView = offerDetailScrollView;
    this.photo = photo;
    this.title = title;
    this.views = views;
  }

  /**
   * The setter is abstract so the concrete binding can record which bindings are stale and
   * schedule a rebind; getOffer returns whatever was last passed, possibly null.
   */
  public abstract void setOffer(@Nullable OfferPresenter offer);

  @Nullable
  public OfferPresenter getOffer() {
    return mOffer;
  }

  public abstract void setEntry(@Nullable DetailEntryPresenter entry);

  @Nullable
  public DetailEntryPresenter getEntry() {
    return mEntry;
  }

  public abstract void setFabPresenter(@Nullable FabPresenter fabPresenter);

  @Nullable
  public FabPresenter getFabPresenter() {
    return mFabPresenter;
  }

  public abstract void setHandler(@Nullable OfferFragment handler);

  @Nullable
  public OfferFragment getHandler() {
    return mHandler;
  }

  @NonNull
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For example, inflate(inflater, parent, false) reaches the four-argument overload with the
    // default component, and the caller adds the view to parent later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.offer_detail and returns its binding; with attachToRoot
    // true the new view is also added to root.
    return ViewDataBinding.<OfferDetailBinding>inflateInternal(inflater, R.layout.offer_detail, root, attachToRoot, component);
  }

  @NonNull
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and attachToRoot false, the view comes back detached and gets no layout
    // params from any parent.
    return ViewDataBinding.<OfferDetailBinding>inflateInternal(inflater, R.layout.offer_detail, null, false, component);
  }

  @NonNull
  public static OfferDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfferDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a plain ViewDataBinding for the given layout id, hence the cast to
    // this type.
    return (OfferDetailBinding)bind(component, view, R.layout.offer_detail);
  }
}
