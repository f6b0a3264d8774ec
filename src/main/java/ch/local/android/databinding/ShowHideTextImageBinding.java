/*
 * Declares the toggle text view and four bindable variables for the show_hide_text_image layout,
 * plus static inflate and bind entry points that cast their result to this type. Three boolean
 * flags and a click listener are stored here and read back through the getters. Setting them is
 * left to the subclass, so it can also schedule a rebind. Overloads without a component use
 * DataBindingUtil.getDefaultComponent(), and those without a parent inflate the layout unattached.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class ShowHideTextImageBinding extends ViewDataBinding {
  /**
   * Boolean variables stay false until their setter runs.
   */
  @Bindable
  protected boolean mShowHideImage;

  @Bindable
  protected boolean mShowHideText;

  @Bindable
  protected boolean mShowHideVisibility;

  /**
   * Stays null until a listener is set.
   */
  @Bindable
  protected View.OnClickListener mShowHideOnClickListener;

  @NonNull
  public final TextView toggle;

  /**
   * _localFieldCount is passed through to the base class; toggle arrives already cast by the
   * subclass.
   */
  protected ShowHideTextImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView toggle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toggle = toggle;
  }

  /**
   * Abstract, so that the implementation can flag the change and request a rebind, not only store
   * the value.
   */
  public abstract void setShowHideImage(boolean showHideImage);

  public boolean getShowHideImage() {
    return mShowHideImage;
  }

  public abstract void setShowHideText(boolean showHideText);

  public boolean getShowHideText() {
    return mShowHideText;
  }

  public abstract void setShowHideVisibility(boolean showHideVisibility);

  public boolean getShowHideVisibility() {
    return mShowHideVisibility;
  }

  public abstract void setShowHideOnClickListener(
      @Nullable View.OnClickListener showHideOnClickListener);

  @Nullable
  public View.OnClickListener getShowHideOnClickListener() {
    return mShowHideOnClickListener;
  }

  @NonNull
  public static ShowHideTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHideTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    // Inflates show_hide_text_image through inflateInternal, with the parent and attach flag
    // passed on as given.
    return (ShowHideTextImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.show_hide_text_image, parent, attachToParent, component);
  }

  @NonNull
  public static ShowHideTextImageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHideTextImageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and does not attach, so the caller places the returned root itself.
    return (ShowHideTextImageBinding) ViewDataBinding.inflateInternal(inflater, R.layout.show_hide_text_image, null, false, component);
  }

  @NonNull
  public static ShowHideTextImageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ShowHideTextImageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for the view under the show_hide_text_image layout id and casts it to
    // this type.
    return (ShowHideTextImageBinding)bind(component, view, R.layout.show_hide_text_image);
  }
}
