/*
 * Declares the binding for the complex entry layout: eight views are exposed as public final
 * fields set once by the constructor, and a presenter and a ComplexEntryComponent handler are kept
 * as bindable data whose setters concrete subclasses supply. Static inflate and bind methods
 * create or attach a binding for R.layout.complex_entry_comp, and those without a binding
 * component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.prescomp.ComplexEntryComponent;
import ch.local.android.ui.prescomp.ComplexEntryPresenter;

public abstract class ComplexEntryCompBinding extends ViewDataBinding {
  @NonNull
  public final ImageView averageRating;
  @NonNull
  public final ImageView badgeIcon;
  @NonNull
  public final TextView mbaFavoriteDesc;
  @NonNull
  public final ImageView mbaFavoriteImage;
  @NonNull
  public final TextView reviewCount;
  @NonNull
  public final TextView tvCaption;
  @NonNull
  public final TextView tvSubtitle;
  @NonNull
  public final TextView tvTitle;
  // Bindable data
  @Bindable
  protected ComplexEntryPresenter mPresenter;
  /**
   * Typed as ComplexEntryComponent, not View.OnClickListener, so setHandler accepts only that
   * component type.
   */
  @Bindable
  protected ComplexEntryComponent mHandler;


  // Getters for bindable data
  public ComplexEntryPresenter getPresenter() {
    return this.mPresenter;
  }
  public ComplexEntryComponent getHandler() {
    return this.mHandler;
  }
  // Setters for bindable data
  public abstract void setPresenter(@Nullable ComplexEntryPresenter Presenter);
  public abstract void setHandler(@Nullable ComplexEntryComponent Handler);

  /**
   * The views are assigned purely by position; swapping two arguments of the same type, among the
   * five TextViews or the three ImageViews, would still compile but bind the wrong views.
   */
  protected ComplexEntryCompBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView averageRating, ImageView badgeIcon, TextView mbaFavoriteDesc, ImageView
      mbaFavoriteImage, TextView reviewCount, TextView tvCaption, TextView tvSubtitle, TextView
      tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.averageRating = averageRating;
    this.badgeIcon = badgeIcon;
    this.mbaFavoriteDesc = mbaFavoriteDesc;
    this.mbaFavoriteImage = mbaFavoriteImage;
    this.reviewCount = reviewCount;
    this.tvCaption = tvCaption;
    this.tvSubtitle = tvSubtitle;
    this.tvTitle = tvTitle;
  }
  @NonNull
  public static ComplexEntryCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplexEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so layout parameters are not resolved against
    // a container.
    return (ComplexEntryCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.complex_entry_comp, null, false, bindingComponent);
  }

  @NonNull
  public static ComplexEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplexEntryCompBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // attachToRoot decides whether the inflated view is added to root; root still provides its
    // layout parameters.
    return (ComplexEntryCompBinding)ViewDataBinding.inflateInternal(inflater, R.layout.complex_entry_comp, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ComplexEntryCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ComplexEntryCompBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Hands the layout id to ViewDataBinding.bind together with the view and the given component,
    // and casts the binding it returns to this type.
    return (ComplexEntryCompBinding)bind(bindingComponent, view, R.layout.complex_entry_comp);
  }
}
