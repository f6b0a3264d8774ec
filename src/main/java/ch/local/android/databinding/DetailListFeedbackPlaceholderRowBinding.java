/*
 * Declares the binding for the feedback placeholder row layout. It holds the rate image and the
 * row layout found in the inflated view, plus the presenter and handler variables that the layout
 * reads. Every static inflate and bind method ends in the data binding library's inflateInternal
 * or bind with R.layout.detail_list_feedback_placeholder_row, so callers get back the concrete
 * subclass for that layout. The setters are abstract, so the subclass decides which dirty bits to
 * raise and whether to schedule a rebind.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.FeedbackPlaceholderComponent;
import ch.local.android.ui.presenter.FeedbackPlaceholderPresenter;

public abstract class DetailListFeedbackPlaceholderRowBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final LinearLayout mainRowLayout;

  /**
   * The last presenter passed to setPresenter, or null until one is set; the subclass reads it
   * each time it rebinds.
   */
  @Bindable
  protected FeedbackPlaceholderPresenter mPresenter;

  @Bindable
  protected FeedbackPlaceholderComponent mHandler;

  /**
   * Only subclasses call this, after the view tree is mapped, so both view fields are assigned
   * once and never change.
   */
  protected DetailListFeedbackPlaceholderRowBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageRate, LinearLayout mainRowLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageRate = imageRate;
    this.mainRowLayout = mainRowLayout;
  }

  @Nullable
  public FeedbackPlaceholderPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setPresenter(@Nullable FeedbackPlaceholderPresenter presenter);

  @Nullable
  public FeedbackPlaceholderComponent getHandler() {
    return mHandler;
  }

  public abstract void setHandler(@Nullable FeedbackPlaceholderComponent handler);

  @NonNull
  public static DetailListFeedbackPlaceholderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default component, as the other overloads without a component argument
    // also do.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFeedbackPlaceholderRowBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<DetailListFeedbackPlaceholderRowBinding>inflateInternal(inflater, R.layout.detail_list_feedback_placeholder_row, root, attachToRoot, component);
  }

  @NonNull
  public static DetailListFeedbackPlaceholderRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFeedbackPlaceholderRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is not attached and the caller
    // must add it to a parent itself.
    return ViewDataBinding.<DetailListFeedbackPlaceholderRowBinding>inflateInternal(inflater, R.layout.detail_list_feedback_placeholder_row, null, false, component);
  }

  @NonNull
  public static DetailListFeedbackPlaceholderRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DetailListFeedbackPlaceholderRowBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds to a view that was already inflated from detail_list_feedback_placeholder_row, instead
    // of inflating a new one.
    return (DetailListFeedbackPlaceholderRowBinding)bind(component, view, R.layout.detail_list_feedback_placeholder_row);
  }
}
