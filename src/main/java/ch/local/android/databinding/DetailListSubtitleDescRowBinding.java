/*
 * Declares the binding surface for the subtitle-description row: public references to its
 * description text, title label and clickable row layout, plus handler and presenter variables
 * that a concrete subclass stores and binds. The static inflate and bind overloads all go through
 * ViewDataBinding with R.layout.detail_list_subtitle_desc_row and cast the result to this type.
 * The overloads without a component argument pass DataBindingUtil's default component.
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
import ch.local.android.ui.component.SubTitleDescComponent;
import ch.local.android.ui.presenter.SubTitleDescPresenter;

public abstract class DetailListSubtitleDescRowBinding extends ViewDataBinding {
  @NonNull
  public final TextView detailListDescription;

  @NonNull
  public final TextView infoLabel;

  @NonNull
  public final LinearLayout mainRowLayout;

  @Bindable
  protected SubTitleDescComponent mHandler;

  @Bindable
  protected SubTitleDescPresenter mPresenter;

  /**
   * Subclasses pass the views they found in the inflated layout, and _localFieldCount is the
   * number of observed objects they track.
   */
  protected DetailListSubtitleDescRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView detailListDescription, TextView infoLabel,
      LinearLayout mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.detailListDescription = detailListDescription;
    this.infoLabel = infoLabel;
    this.mainRowLayout = mainRowLayout;
  }

  /**
   * The subclass stores the handler and requests a rebind; getHandler returns what was last
   * stored.
   */
  public abstract void setHandler(@Nullable SubTitleDescComponent handler);

  @Nullable
  public SubTitleDescPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable SubTitleDescPresenter presenter);

  @Nullable
  public SubTitleDescComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static DetailListSubtitleDescRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListSubtitleDescRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is added
    // to it.
    return (DetailListSubtitleDescRowBinding)ViewDataBinding.<DetailListSubtitleDescRowBinding>inflateInternal(inflater, R.layout.detail_list_subtitle_desc_row, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static DetailListSubtitleDescRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListSubtitleDescRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the view is neither attached nor given parent layout parameters.
    return (DetailListSubtitleDescRowBinding)ViewDataBinding.<DetailListSubtitleDescRowBinding>inflateInternal(inflater, R.layout.detail_list_subtitle_desc_row, null, false, bindingComponent);
  }

  @NonNull
  public static DetailListSubtitleDescRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListSubtitleDescRowBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Wraps an already-inflated view of this layout instead of inflating a new one.
    return (DetailListSubtitleDescRowBinding)bind(bindingComponent, view, R.layout.detail_list_subtitle_desc_row);
  }
}
