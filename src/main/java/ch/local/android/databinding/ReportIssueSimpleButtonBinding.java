/*
 * Ties the report-issue simple button layout to its data: it exposes the layout's TextView as
 * button, and it holds a presenter that supplies the text and a handler that receives clicks.
 * Static factories inflate the layout or attach to a view that was already inflated. Each factory
 * without a component argument passes DataBindingUtil's default component on to its deprecated
 * counterpart. Those counterparts do the work through ViewDataBinding with
 * R.layout.report_issue_simple_button. Subclasses implement the two setters so that changing a
 * variable schedules a rebind.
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
import ch.local.android.reportissue.component.RISimpleButtonComponent;
import ch.local.android.reportissue.items.RISimpleButtonData;

public abstract class ReportIssueSimpleButtonBinding extends ViewDataBinding {
    /**
     * The button view found when the layout was mapped. The constructor assigns it once, and it is
     * never replaced.
     */
    @NonNull
    public final TextView button;

    /**
     * The value last given to setPresenter. The subclass reads it on each rebind to fill the text,
     * the typeface and the caps setting.
     */
    @Bindable
    protected RISimpleButtonData mPresenter;

    /**
     * The value last given to setHandler. The subclass wraps it in a click listener when it
     * rebinds.
     */
    @Bindable
    protected RISimpleButtonComponent mHandler;

    protected ReportIssueSimpleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView button) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
    }

    /**
     * Implementations store the value, mark it dirty and request a rebind. Null is accepted.
     */
    public abstract void setPresenter(@Nullable RISimpleButtonData presenter);

    public RISimpleButtonData getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable RISimpleButtonComponent handler);

    public RISimpleButtonComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static ReportIssueSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot decides whether the new view
        // is added to root or only measured against it.
        return ViewDataBinding.<ReportIssueSimpleButtonBinding>inflateInternal(inflater, R.layout.report_issue_simple_button, root, attachToRoot, component);
    }

    @NonNull
    public static ReportIssueSimpleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleButtonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent and false leave the view detached, with no layout params from a parent.
        return ViewDataBinding.<ReportIssueSimpleButtonBinding>inflateInternal(inflater, R.layout.report_issue_simple_button, null, false, component);
    }

    @NonNull
    public static ReportIssueSimpleButtonBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleButtonBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view. The cast expects the view to have been inflated from
        // report_issue_simple_button.
        return (ReportIssueSimpleButtonBinding)bind(component, view, R.layout.report_issue_simple_button);
    }
}
