/*
 * Gives typed access to the rate_dialog layout: its public final fields hold the views that have
 * ids, and mPresenter and mHandler hold the two bound variables. The static inflate and bind
 * methods create an instance for a new or an existing view tree. The setters are abstract, so a
 * subclass decides how a new presenter or handler becomes pending view updates, while the getters
 * here only return the stored field.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.databinding.handler.RateHandler;
import ch.local.android.ui.presenter.RateDialogPresenter;
import ch.local.android.utilities.views.ActionMultilineTextView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class RateDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout loadingScreen;

  @NonNull
  public final LinearLayout ratingDimensions;

  @NonNull
  public final LinearLayout reviewArea;

  @NonNull
  public final SwitchCompat reviewSwitch;

  @NonNull
  public final ScrollView scroller;

  @NonNull
  public final TextInputEditText textInput;

  @NonNull
  public final TextInputLayout textInputWrapper;

  @NonNull
  public final ActionMultilineTextView titleInput;

  @NonNull
  public final TextInputLayout titleInputWrapper;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Source of everything the dialog displays; it is assigned only through the subclass's
   * setPresenter and read back by getPresenter.
   */
  @Bindable
  protected RateDialogPresenter mPresenter;

  /**
   * Receiver of user actions; setHandler accepts null.
   */
  @Bindable
  protected RateHandler mHandler;

  /**
   * Receives views the subclass has already located; _localFieldCount tells the base class how
   * many observable variables may be registered for change callbacks.
   */
  protected RateDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout loadingScreen, LinearLayout ratingDimensions, LinearLayout reviewArea,
      SwitchCompat reviewSwitch, ScrollView scroller, TextInputEditText textInput,
      TextInputLayout textInputWrapper, ActionMultilineTextView titleInput,
      TextInputLayout titleInputWrapper, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingScreen = loadingScreen;
    this.ratingDimensions = ratingDimensions;
    this.reviewArea = reviewArea;
    this.reviewSwitch = reviewSwitch;
    this.scroller = scroller;
    this.textInput = textInput;
    this.textInputWrapper = textInputWrapper;
    this.titleInput = titleInput;
    this.titleInputWrapper = titleInputWrapper;
    this.toolbar = toolbar;
  }

  public abstract void setPresenter(@Nullable RateDialogPresenter presenter);

  @Nullable
  public RateDialogPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RateHandler handler);

  @Nullable
  public RateHandler getHandler() {
    return mHandler;
  }

  /**
   * Delegates to the four-argument form with the default component from DataBindingUtil, so
   * callers without a custom component need not pass one.
   */
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // inflateInternal inflates R.layout.rate_dialog and builds the binding; when attachToRoot is
    // false the root only supplies layout parameters.
    return (RateDialogBinding)ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return (RateDialogBinding)ViewDataBinding.<RateDialogBinding>inflateInternal(inflater, R.layout.rate_dialog, null, false, bindingComponent);
  }

  public static RateDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RateDialogBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // The view is expected to be the root of an inflated rate_dialog layout; the layout id is
    // passed so the base class can build the matching binding.
    return (RateDialogBinding)bind(bindingComponent, view, R.layout.rate_dialog);
  }
}
