/*
 * Declares the public face of the result_list_row_offer row binding: final references to five of
 * its views, the bindable offer and handler with getters, and abstract setters. The implementation
 * of those setters marks each change dirty and rebinds. The static inflate and bind methods either
 * inflate result_list_row_offer or wrap a view already inflated from it. When no component is
 * passed they use the library's default component.
 */
package ch.local.android.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ResultListRowOfferBinding extends ViewDataBinding {

    // bindable
    @Bindable
    protected ch.local.android.ui.presenter.ResultListOfferPresenter mOffer;
    @Bindable
    protected ch.local.android.adapter.resultlist.holder.OfferViewHolder mHandler;
    // views
    public final android.widget.LinearLayout baText;
    public final android.widget.TextView resultDistance;
    public final android.widget.ImageView resultImage;
    public final android.widget.TextView resultSubtitle;
    public final android.widget.TextView resultTitle;

    protected ResultListRowOfferBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout baText
        , android.widget.TextView resultDistance
        , android.widget.ImageView resultImage
        , android.widget.TextView resultSubtitle
        , android.widget.TextView resultTitle
        ) {
        // The implementation passes a local field count of 1, since the offer is its only observed
        // variable.
        super(_bindingComponent, _root, _localFieldCount);
        this.baText = baText;
        this.resultDistance = resultDistance;
        this.resultImage = resultImage;
        this.resultSubtitle = resultSubtitle;
        this.resultTitle = resultTitle;
    }
    public abstract void setOffer(ch.local.android.ui.presenter.ResultListOfferPresenter Offer);
    public ch.local.android.ui.presenter.ResultListOfferPresenter getOffer() {
        return mOffer;
    }
    public abstract void setHandler(ch.local.android.adapter.resultlist.holder.OfferViewHolder Handler);
    public ch.local.android.adapter.resultlist.holder.OfferViewHolder getHandler() {
        return mHandler;
    }

    public static ch.local.android.databinding.ResultListRowOfferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        // A non-null root with attachToRoot false supplies layout parameters without adding the
        // row to root.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowOfferBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, Object component) {
        return (ch.local.android.databinding.ResultListRowOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.result_list_row_offer, root, attachToRoot, component);
    }
    public static ch.local.android.databinding.ResultListRowOfferBinding inflate(android.view.LayoutInflater inflater) {
            return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowOfferBinding inflate(android.view.LayoutInflater inflater, Object component) {
        // No parent: the row is not attached and gets no layout parameters from a container.
        return (ch.local.android.databinding.ResultListRowOfferBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, ch.local.android.R.layout.result_list_row_offer, null, false, component);
    }
    public static ch.local.android.databinding.ResultListRowOfferBinding bind(android.view.View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ch.local.android.databinding.ResultListRowOfferBinding bind(android.view.View view, Object component) {
        return (ch.local.android.databinding.ResultListRowOfferBinding)bind(component, view, ch.local.android.R.layout.result_list_row_offer);
    }
}
