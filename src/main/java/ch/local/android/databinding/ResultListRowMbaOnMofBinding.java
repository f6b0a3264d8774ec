/*
 * Declares the binding for the result_list_row_mba_on_mof layout: public references to the ad
 * image, the row's main RelativeLayout, and the title and subtitle text views, plus the bindable
 * entry presenter and handler whose setters subclasses implement. The static inflate and bind
 * overloads all reach ViewDataBinding with that one layout resource, using the default binding
 * component when none is given.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.MbaOnMofViewHolder;
import ch.local.android.ui.presenter.ResultListMbaOnMofPresenter;

public abstract class ResultListRowMbaOnMofBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adImage;

  @NonNull
  public final RelativeLayout adMOFRowMain;

  @NonNull
  public final TextView resultSubtitle;

  @NonNull
  public final TextView resultTitle;

  /**
   * Written through the subclass's setEntry and setHandler; the getters below return them
   * unchanged.
   */
  @Bindable
  protected ResultListMbaOnMofPresenter mEntry;

  @Bindable
  protected MbaOnMofViewHolder mHandler;

  /**
   * This layout has no included bindings, so the constructor only stores the four views and
   * registers no child binding.
   */
  protected ResultListRowMbaOnMofBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView adImage, RelativeLayout adMOFRowMain, TextView resultSubtitle,
      TextView resultTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = adImage;
    this.adMOFRowMain = adMOFRowMain;
    this.resultSubtitle = resultSubtitle;
    this.resultTitle = resultTitle;
  }

  public abstract void setEntry(@Nullable ResultListMbaOnMofPresenter entry);

  @Nullable
  public ResultListMbaOnMofPresenter getEntry() {
    return mEntry;
  }

  public abstract void setHandler(@Nullable MbaOnMofViewHolder handler);

  @Nullable
  public MbaOnMofViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListRowMbaOnMofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and delegates to the four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowMbaOnMofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ResultListRowMbaOnMofBinding>inflateInternal(inflater, R.layout.result_list_row_mba_on_mof, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListRowMbaOnMofBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowMbaOnMofBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root view is detached and must be added to a
    // parent by the caller.
    return ViewDataBinding.<ResultListRowMbaOnMofBinding>inflateInternal(inflater, R.layout.result_list_row_mba_on_mof, null, false, component);
  }

  public static ResultListRowMbaOnMofBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListRowMbaOnMofBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return (ResultListRowMbaOnMofBinding)bind(component, view, R.layout.result_list_row_mba_on_mof);
  }
}
