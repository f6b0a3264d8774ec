/*
 * Gives typed access to the result_list_detail_data layout, exposing eleven views and two bindable
 * variables. The views are title, address, distance, rating count, a star container, a favorite
 * text and image, a badge, a rate image and two thumbnails. The variables are an entry presenter
 * and an item view holder acting as handler. setEntry and setHandler are left abstract for a
 * subclass, and the getters return the stored fields, which are null until set. The inflate
 * overloads build a new tree from the layout, and bind wraps an existing one. Overloads without a
 * component use the default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.adapter.resultlist.holder.ResultListItemViewHolder;
import ch.local.android.ui.presenter.ResultListEntryPresenter;

public abstract class ResultListDetailDataBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeIcon;

  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final TextView mbaFavoriteDesc;

  @NonNull
  public final ImageView mbaFavoriteImage;

  @NonNull
  public final TextView ratingCount;

  @NonNull
  public final FrameLayout ratingStarsContainer;

  @NonNull
  public final TextView resultAddress;

  @NonNull
  public final TextView resultDistance;

  @NonNull
  public final TextView resultTitle;

  @NonNull
  public final ImageView smallThumbnail;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Supplies the data shown for one result. It stays null until setEntry is called.
   */
  @Bindable
  protected ResultListEntryPresenter mEntry;

  /**
   * The item view holder of type ResultListItemViewHolder is kept as a bindable variable, so the
   * layout can refer to it.
   */
  @Bindable
  protected ResultListItemViewHolder mHandler;

  /**
   * The subclass passes the eleven views it found in the inflated tree. They must arrive in this
   * parameter order, because each one is assigned to the field of the same name.
   */
  protected ResultListDetailDataBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeIcon, ImageView imageRate, TextView mbaFavoriteDesc, ImageView mbaFavoriteImage,
      TextView ratingCount, FrameLayout ratingStarsContainer, TextView resultAddress,
      TextView resultDistance, TextView resultTitle, ImageView smallThumbnail, ImageView thumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeIcon = badgeIcon;
    this.imageRate = imageRate;
    this.mbaFavoriteDesc = mbaFavoriteDesc;
    this.mbaFavoriteImage = mbaFavoriteImage;
    this.ratingCount = ratingCount;
    this.ratingStarsContainer = ratingStarsContainer;
    this.resultAddress = resultAddress;
    this.resultDistance = resultDistance;
    this.resultTitle = resultTitle;
    this.smallThumbnail = smallThumbnail;
    this.thumbnail = thumbnail;
  }

  /**
   * A subclass implements this to store the entry and schedule a rebind.
   */
  public abstract void setEntry(@Nullable ResultListEntryPresenter entry);

  /**
   * A subclass implements this to store the holder and schedule a rebind.
   */
  public abstract void setHandler(@Nullable ResultListItemViewHolder handler);

  @Nullable
  public ResultListEntryPresenter getEntry() {
    return mEntry;
  }

  @Nullable
  public ResultListItemViewHolder getHandler() {
    return mHandler;
  }

  @NonNull
  public static ResultListDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This uses the layout id that selects the concrete binding built for this class.
    return ViewDataBinding.<ResultListDetailDataBinding>inflateInternal(inflater, R.layout.result_list_detail_data, root, attachToRoot, component);
  }

  @NonNull
  public static ResultListDetailDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ResultListDetailDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The tree is inflated without a parent and left detached, so the caller must attach the root.
    return ViewDataBinding.<ResultListDetailDataBinding>inflateInternal(inflater, R.layout.result_list_detail_data, null, false, component);
  }

  public static ResultListDetailDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ResultListDetailDataBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view was inflated from result_list_detail_data.
    return (ResultListDetailDataBinding)bind(component, view, R.layout.result_list_detail_data);
  }
}
