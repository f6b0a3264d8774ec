/*
 * Shows the reviews section of a detail entry, hosting individual review components in the reviews
 * view, and opens the presenter's details URL internally when tapped. As a WebLifeCycle it also
 * hints that URL to a custom-tabs session so the page can load faster.
 */
package ch.local.android.ui.component;

import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.browser.customtabs.CustomTabsSession;

import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.databinding.DetailListReviewsRowBinding;
import ch.local.android.ui.presenter.ReviewsPresenter;

import nu.annat.beholder.presenter.ComponentData;

public class ReviewsComponent extends BaseComponentGroup<DetailListReviewsRowBinding, ReviewsPresenter> implements WebLifeCycle {

    public ReviewsComponent(ComponentData data) {
        super(data);
    }

    @Override
    protected void prepareView() {
        super.prepareView();
        // Only the first item in the list omits its top separator.
        binding.setShowSeparator(!viewInformation.isFirst());
    }

    public void onReviewsClick(View view) {
        // Opens in the internal web view type, unlike social links, which open externally.
        act(new OpenWebAction(presenter.getDetailsUrl(), OpenWebAction.ViewType.internal));
    }

    @Override
    public void prepare(CustomTabsSession session) {
        // Only a hint to the browser; the presenter's details URL must parse, since the same
        // string is opened on click.
        session.mayLaunchUrl(Uri.parse(presenter.getDetailsUrl()), null, null);
    }

    @Override
    public ViewGroup getChildArea() {
        return binding.reviews;
    }
}
