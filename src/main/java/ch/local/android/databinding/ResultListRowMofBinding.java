/*
 * Declares the public face of the result_list_row_mof row binding: final references to its six
 * views, the bindable entry and handler with plain getters, and abstract setters. The concrete
 * binding implements those setters so each change is also marked dirty and rebound. The static
 * inflate and bind methods create an instance from that layout, either by inflating it or by
 * wrapping a view already inflated. Each overload without a component argument passes the
 * library's default component.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultListRowMofBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected ch.local.android.ui.presenter.ResultListMofPresenter mEntry;
    @Bindable
    protected ch.local.android.adapter.resultlist.holder.MofViewHolder mHandler;
    // views
    public final android.widget.ImageView adImage;
    public final androidx.constraintlayout.widget.ConstraintLayout adMOFRowMain;
    public final ch.local.android.ui.DebugTextView debugTextView;
    public final android.widget.TextView resultSubtitle;
    public final android.widget.TextView resultTitle;
    /**
     * The implementation places this view by its id in slot 5, and no binding expression writes to
     * it.
     */
    public final android.view.View view;

    protected ResultListRowMofBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView adImage
        , androidx.constraintlayout.widget.ConstraintLayout adMOFRowMain
        , ch.local.android.ui.DebugTextView debugTextView
        , android.widget.TextView resultSubtitle
        , android.widget.TextView resultTitle
        , android.view.View view
        ) {
        // The local field count tells the library how many observable variables to track; the
        // implementation passes 1, for the entry.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImage = adImage;
        this.adMOFRowMain = adMOFRowMain;
        this.debugTextView = debugTextView;
        this.resultSubtitle = resultSubtitle;
        this.resultTitle = resultTitle;
        this.view = view;
    }
    public abstract void setEntry(ch.local.android.ui.presenter.ResultListMofPresenter Entry);
    public ch.local.android.ui.presenter.ResultListMofPresenter getEntry() {
        return mEntry;
    }
    public abstract void setHandler(ch.local.android.adapter.resultlist.holder.MofViewHolder Handler);
    public ch.local.android.adapter.resultlist.holder.MofViewHolder getHandler() {
        return mHandler;
    }

    public static ch.local.android.databinding.ResultListRowMofBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true the inflated row is added to root. When it is false, root may
        // still supply layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowMofBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ch.local.android.databinding.ResultListRowMofBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.result_list_row_mof, root, attachToRoot, component);
    }
    public static ch.local.android.databinding.ResultListRowMofBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowMofBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row is neither attached nor given layout parameters from
        // a container.
        return (ch.local.android.databinding.ResultListRowMofBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.result_list_row_mof, null, false, component);
    }
    public static ch.local.android.databinding.ResultListRowMofBinding bind(android.view.View view) {
        // Wraps a view already inflated from result_list_row_mof instead of inflating a new one.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowMofBinding bind(android.view.View view, Object component) {
        return (ch.local.android.databinding.ResultListRowMofBinding)bind(component, view, ch.local.android.R.layout.result_list_row_mof);
    }
}
