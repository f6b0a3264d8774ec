/*
 * Declares the bindable variables and factory methods for the single_line_image_title_button
 * layout. It exposes no view fields, so callers reach views only through the root or the bound
 * values. Every inflate and bind overload ends in the data binding library with this layout id and
 * casts the result to this type. The setters are abstract, so assigning a variable and any rebind
 * it causes are left to the subclass.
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

import ch.local.android.ui.component.GenericButton;
import ch.local.android.ui.presenter.SingleLineActionPresenter;

import nu.annat.beholder.ViewInformation;

public abstract class SingleLineImageTitleButtonBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ViewInformation mViewInfo;
    /**
     * Values are assigned by the subclass setters; the getters below only read them back.
     */
    @Bindable
    protected SingleLineActionPresenter mPresenter;
    @Bindable
    protected GenericButton mHandler;

    protected SingleLineImageTitleButtonBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        // Takes no view arguments, because this class exposes none of the layout's views as
        // fields.
        super(_bindingComponent, _root, _localFieldCount);
    }

    /**
     * Abstract, so the subclass can attach observation or dirty marking to the assignment.
     */
    public abstract void setViewInfo(@Nullable ViewInformation ViewInfo);
    @Nullable
    public ViewInformation getViewInfo() {
        return mViewInfo;
    }

    public abstract void setPresenter(@Nullable SingleLineActionPresenter Presenter);
    @Nullable
    public SingleLineActionPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable GenericButton Handler);
    @Nullable
    public GenericButton getHandler() {
        return mHandler;
    }

    @NonNull
    public static SingleLineImageTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Supplies the default binding component; the overload with an explicit component performs
        // the inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleLineImageTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (SingleLineImageTitleButtonBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.single_line_image_title_button, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SingleLineImageTitleButtonBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and attachToRoot false, so the caller must add the root to a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static SingleLineImageTitleButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (SingleLineImageTitleButtonBinding)ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.single_line_image_title_button, null, false, bindingComponent);
    }
    @NonNull
    public static SingleLineImageTitleButtonBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated rather than creating one; the cast assumes the
        // view came from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static SingleLineImageTitleButtonBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (SingleLineImageTitleButtonBinding)bind(bindingComponent, view, ch.local.android.R.layout.single_line_image_title_button);
    }
}
