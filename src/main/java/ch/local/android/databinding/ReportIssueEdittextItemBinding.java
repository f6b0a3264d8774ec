/*
 * Abstract binding for the report-issue edit text item. It holds the EditText and its surrounding
 * TextInputLayout, the bindable RIEditTextData presenter and RIEditTextComponent handler, and
 * static factories that return a concrete binding. The factories either inflate
 * report_issue_edittext_item or bind an existing view. The setters are abstract, so the subclass
 * decides how each value reaches the views.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.component.RIEditTextComponent;
import ch.local.android.reportissue.items.RIEditTextData;

import com.google.android.material.textfield.TextInputLayout;

@SuppressWarnings("unchecked")
public abstract class ReportIssueEdittextItemBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextInputLayout inputEditText;

  @Bindable
  protected RIEditTextData mPresenter;

  @Bindable
  protected RIEditTextComponent mHandler;

  /**
   * _localFieldCount is the number of observable slots the subclass will register; it is passed
   * straight to ViewDataBinding.
   */
  protected ReportIssueEdittextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextInputLayout inputEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.inputEditText = inputEditText;
  }

  public abstract void setPresenter(@Nullable RIEditTextData presenter);

  @Nullable
  public RIEditTextData getPresenter() {
    return mPresenter;
  }

  public abstract void setHandler(@Nullable RIEditTextComponent handler);

  @Nullable
  public RIEditTextComponent getHandler() {
    return mHandler;
  }

  @NonNull
  public static ReportIssueEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, the root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReportIssueEdittextItemBinding>inflateInternal(inflater, R.layout.report_issue_edittext_item, root, attachToRoot, component);
  }

  @NonNull
  public static ReportIssueEdittextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueEdittextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root has no layout params from a
    // container.
    return ViewDataBinding.<ReportIssueEdittextItemBinding>inflateInternal(inflater, R.layout.report_issue_edittext_item, null, false, component);
  }

  @NonNull
  public static ReportIssueEdittextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReportIssueEdittextItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view that was already inflated; the cast assumes the view came from
    // report_issue_edittext_item.
    return (ReportIssueEdittextItemBinding)bind(component, view, R.layout.report_issue_edittext_item);
  }
}
