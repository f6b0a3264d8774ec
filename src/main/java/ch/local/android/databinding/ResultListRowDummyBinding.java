/*
 * Abstract binding for the dummy result-list row layout. It has no views or variables of its own,
 * only inflate and bind factories for R.layout.result_list_row_dummy. The overloads without a
 * component pass DataBindingUtil's default component to the deprecated overloads, which call
 * inflateInternal or bind.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import ch.local.android.R;

public abstract class ResultListRowDummyBinding extends androidx.databinding.ViewDataBinding {

  /**
   * This passes only the component, the root and the observable slot count to ViewDataBinding,
   * because the layout has no bound views or variables.
   */
  protected ResultListRowDummyBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ResultListRowDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The cast holds only because inflateInternal builds the class registered for this layout id.
    return (ResultListRowDummyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_dummy, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ResultListRowDummyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowDummyBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // A null parent with attachToRoot false returns the row unattached.
    return (ResultListRowDummyBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.result_list_row_dummy, null, false, bindingComponent);
  }
  @NonNull
  public static ResultListRowDummyBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static ResultListRowDummyBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    // Wraps a view that is already inflated from this layout.
    return (ResultListRowDummyBinding)bind(bindingComponent, view, R.layout.result_list_row_dummy);
  }
}
