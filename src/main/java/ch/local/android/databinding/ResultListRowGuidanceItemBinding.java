/*
 * Declares the abstract binding for a guidance item row. It exposes the thumbnail ImageView, keeps
 * a GuidanceItemViewHolder handler and a ResultListGuidanceItemPresenter entry as bindable fields,
 * and provides static factories that inflate or bind result_list_row_guidance_item. The subclass
 * implements the setters and the view updates.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.GuidanceItemViewHolder;
import ch.local.android.ui.presenter.ResultListGuidanceItemPresenter;

public abstract class ResultListRowGuidanceItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnail;

  @Bindable
  protected GuidanceItemViewHolder mHandler;

  @Bindable
  protected ResultListGuidanceItemPresenter mEntry;

  /**
   * The subclass resolves thumbnail from its binding array and hands it here, so callers can reach
   * it directly.
   */
  protected ResultListRowGuidanceItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnail = thumbnail;
  }

  public abstract void setHandler(@Nullable GuidanceItemViewHolder handler);

  @Nullable
  public GuidanceItemViewHolder getHandler() {
    return mHandler;
  }

  public abstract void setEntry(@Nullable ResultListGuidanceItemPresenter entry);

  @Nullable
  public ResultListGuidanceItemPresenter getEntry() {
    return mEntry;
  }

  /**
   * Delegates with the default binding component; the deprecated overload accepts an explicit one.
   */
  @NonNull
  public static ResultListRowGuidanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // When attachToRoot is false, the parent is used only for layout parameters and the row is not
    // added to it.
    return ViewDataBinding.<ResultListRowGuidanceItemBinding>inflateInternal(inflater, R.layout.result_list_row_guidance_item, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ResultListRowGuidanceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent, so the returned row is detached until a caller adds it somewhere.
    return ViewDataBinding.<ResultListRowGuidanceItemBinding>inflateInternal(inflater, R.layout.result_list_row_guidance_item, null, false, bindingComponent);
  }

  @NonNull
  public static ResultListRowGuidanceItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ResultListRowGuidanceItemBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // Passing the layout id makes the library build the matching binding for view; the cast
    // returns it as this type.
    return (ResultListRowGuidanceItemBinding)bind(bindingComponent, view, R.layout.result_list_row_guidance_item);
  }
}
