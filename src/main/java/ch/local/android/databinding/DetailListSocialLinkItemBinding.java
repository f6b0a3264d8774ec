/*
 * Base type for the social link item layout. It holds the socialLink ImageView plus the presenter
 * and handler that the layout binds, and offers inflate and bind factories. A subclass supplies
 * the setters and writes the views. Each factory resolves R.layout.detail_list_social_link_item,
 * and overloads without a component argument pass DataBindingUtil's default component.
 */
package ch.local.android.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import ch.local.android.R;

public abstract class DetailListSocialLinkItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView socialLink;
    /**
     * Only subclass setters write these fields; both getters return null until a setter has run.
     */
    @Bindable
    protected ch.local.android.ui.presenter.SocialLinkItemPresenter mPresenter;
    @Bindable
    protected ch.local.android.ui.component.SocialLinkItemComponent mHandler;

    protected DetailListSocialLinkItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView socialLink
        ) {
        // _localFieldCount tells the base class how many observable fields the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.socialLink = socialLink;
    }

    /**
     * getPresenter returns mPresenter, so it reflects only what an implementation of this setter
     * has stored there.
     */
    public abstract void setPresenter(@Nullable ch.local.android.ui.presenter.SocialLinkItemPresenter presenter);

    @Nullable
    public ch.local.android.ui.presenter.SocialLinkItemPresenter getPresenter() {
        return mPresenter;
    }

    public abstract void setHandler(@Nullable ch.local.android.ui.component.SocialLinkItemComponent handler);

    @Nullable
    public ch.local.android.ui.component.SocialLinkItemComponent getHandler() {
        return mHandler;
    }

    @NonNull
    public static DetailListSocialLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // root and attachToRoot act as they do in LayoutInflater.inflate: when attachToRoot is
        // false, root only supplies layout params.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (DetailListSocialLinkItemBinding)inflateInternal(inflater, R.layout.detail_list_social_link_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static DetailListSocialLinkItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinkItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The view is inflated with no parent and is not attached, so it gets no parent layout
        // params.
        return (DetailListSocialLinkItemBinding)inflateInternal(inflater, R.layout.detail_list_social_link_item, null, false, bindingComponent);
    }
    @NonNull
    public static DetailListSocialLinkItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DetailListSocialLinkItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The cast assumes the view is the root of this layout.
        return (DetailListSocialLinkItemBinding)bind(bindingComponent, view, R.layout.detail_list_social_link_item);
    }
}
