/*
 * Base type for the social links block. It exposes the label TextView and the FlexboxLayout
 * childArea, holds the bound SocialLinksPresenter, and provides inflate and bind factories for
 * R.layout.detail_list_social_links. A subclass implements setPresenter and writes the views.
 * Overloads without a component argument use DataBindingUtil's default component.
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

public abstract class DetailListSocialLinksBinding extends ViewDataBinding {

    /**
     * childArea is exposed as a public view, so callers can reach it directly.
     */
    @NonNull
    public final com.google.android.flexbox.FlexboxLayout childArea;
    @NonNull
    public final TextView label;
    /**
     * Only the subclass setter writes this field; getPresenter returns null until then.
     */
    @Bindable
    protected ch.local.android.ui.presenter.SocialLinksPresenter mPresenter;

    protected DetailListSocialLinksBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.flexbox.FlexboxLayout childArea
        , TextView label
        ) {
        // _localFieldCount is how many observable fields the subclass may register.
        super(_bindingComponent, _root, _localFieldCount);
        this.childArea = childArea;
        this.label = label;
    }

    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.SocialLinksPresenter presenter);

    @Nullable
    public ch.local.android.ui.presenter.SocialLinksPresenter getPresenter() {
        return mPresenter;
    }

    @NonNull
    public static DetailListSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only provides layout params, as in LayoutInflater.inflate.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListSocialLinksBinding)inflateInternal(inflater, R.layout.detail_list_social_links, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailListSocialLinksBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinksBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached.
        return (DetailListSocialLinksBinding)inflateInternal(inflater, R.layout.detail_list_social_links, null, false, bindingComponent);
    }
    @NonNull
    public static DetailListSocialLinksBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinksBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of this layout.
        return (DetailListSocialLinksBinding)bind(bindingComponent, view, R.layout.detail_list_social_links);
    }
}
