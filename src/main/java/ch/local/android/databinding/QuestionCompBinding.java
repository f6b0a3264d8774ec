/*
 * Connects the question_comp layout to a public Button handle and two bindable variables: a
 * presenter for content and a component that receives clicks. It also provides factories that
 * inflate the layout or attach to an inflated view, and the overloads without a component pass
 * DataBindingUtil's default one. The subclass implements the setters, and the getters return the
 * values those setters last stored.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.ui.component.QuestionComponent;
import ch.local.android.ui.presenter.QuestionPresenter;

public abstract class QuestionCompBinding extends ViewDataBinding {
  /**
   * Only this button is exposed publicly; the concrete binding keeps every other view in private
   * fields.
   */
  @NonNull
  public final Button button2;

  @Bindable
  protected QuestionPresenter mPresenter;

  @Bindable
  protected QuestionComponent mHandler;

  protected QuestionCompBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button2 = button2;
  }

  /**
   * The presenter is observed by the concrete binding, so its change notices trigger rebinds; the
   * handler set below is not observed.
   */
  public abstract void setPresenter(@Nullable QuestionPresenter presenter);

  @Nullable
  public QuestionPresenter getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable QuestionComponent handler);

  @Nullable
  public QuestionComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static QuestionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving attachment up to attachToRoot.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This inflates R.layout.question_comp and returns its binding, added to root only when
    // attachToRoot is true.
    return ViewDataBinding.<QuestionCompBinding>inflateInternal(inflater, R.layout.question_comp, root, attachToRoot, component);
  }

  @NonNull
  public static QuestionCompBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCompBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This returns a view with no parent and no parent-derived layout params.
    return ViewDataBinding.<QuestionCompBinding>inflateInternal(inflater, R.layout.question_comp, null, false, component);
  }

  @NonNull
  public static QuestionCompBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static QuestionCompBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base binding found for question_comp to this type.
    return (QuestionCompBinding)bind(component, view, R.layout.question_comp);
  }
}
