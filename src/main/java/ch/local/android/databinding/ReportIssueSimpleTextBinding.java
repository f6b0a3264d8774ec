/*
 * Ties the report-issue simple text layout to one presenter variable and offers static factories
 * to inflate the layout or attach to an existing view. No view references are exposed; the
 * subclass keeps its views private. Each factory without a component passes DataBindingUtil's
 * default component on to its deprecated overload. Those overloads call ViewDataBinding with
 * R.layout.report_issue_simple_text.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;
import ch.local.android.reportissue.items.RISimpleTextData;

public abstract class ReportIssueSimpleTextBinding extends ViewDataBinding {
    /**
     * The value last given to setPresenter. It is the source of the displayed text.
     */
    @Bindable
    protected RISimpleTextData mPresenter;

    /**
     * _localFieldCount tells the base class how many observable slots to reserve. The subclass
     * passes 1 for the presenter.
     */
    protected ReportIssueSimpleTextBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Implementations register the presenter for change notifications, mark it dirty and request a
     * rebind. Null is accepted.
     */
    public abstract void setPresenter(@Nullable RISimpleTextData presenter);

    public RISimpleTextData getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static ReportIssueSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and returns its binding. attachToRoot decides whether the view is
        // added to root.
        return ViewDataBinding.<ReportIssueSimpleTextBinding>inflateInternal(inflater, R.layout.report_issue_simple_text, root, attachToRoot, component);
    }

    @NonNull
    public static ReportIssueSimpleTextBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleTextBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Inflates detached, with no parent and no layout params.
        return ViewDataBinding.<ReportIssueSimpleTextBinding>inflateInternal(inflater, R.layout.report_issue_simple_text, null, false, component);
    }

    @NonNull
    public static ReportIssueSimpleTextBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ReportIssueSimpleTextBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast expects the view to have been inflated from report_issue_simple_text.
        return (ReportIssueSimpleTextBinding)bind(component, view, R.layout.report_issue_simple_text);
    }
}
