package ch.local.android.ui.component;

import android.view.View;

import ch.local.android.adapter.resultlist.action.OpenWebAction;
import ch.local.android.databinding.DetailListSocialLinkItemBinding;
import ch.local.android.ui.presenter.SocialLinkItemPresenter;
import ch.local.android.utilities.LocalBarTracker;
import ch.local.android.utilities.LocalTracker;

import nu.annat.beholder.presenter.ComponentData;

/**
 * Handles taps on a single social-link item: it records the click, prepares analytics, then opens
 * the link in an external browser.
 */
public class SocialLinkItemComponent extends BaseComponent<DetailListSocialLinkItemBinding, SocialLinkItemPresenter> {

    public SocialLinkItemComponent(ComponentData data) {
        super(data);
    }

    public void onClick(View view) {
        // The provider name is lower-cased before tracking, so differently cased providers are
        // counted as one.
        LocalTracker.trackSocialLinkClicked(presenter.getEntryId(), presenter.getProvider().toLowerCase());
        // Analytics are prepared before act, so they are already set when the external page is
        // opened.
        LocalBarTracker.prepareAnalytics(presenter.getAnalytics());
        act(new OpenWebAction(presenter.getUrl(), OpenWebAction.ViewType.external));
    }
}
