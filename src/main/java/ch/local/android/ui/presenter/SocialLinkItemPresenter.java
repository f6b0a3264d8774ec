/*
 * Holds one social link together with the id of the entry it belongs to, and exposes the link's
 * URL, icon, provider and analytics for a link item view.
 */
package ch.local.android.ui.presenter;

import ch.local.android.garnish.model.analytics.Analytics;
import ch.local.android.model.resultlist.SocialLink;

import java.util.Collections;

public class SocialLinkItemPresenter extends Presenter {

    private final String entryId;
    private final SocialLink socialLink;

    public SocialLinkItemPresenter(String entryId, SocialLink socialLink) {
        this.entryId = entryId;
        this.socialLink = socialLink;
    }

    public String getUrl() {
        return socialLink.url;
    }

    public Analytics getAnalytics() {
        // When the link has no analytics, a new Analytics with null fields and an empty list is
        // returned, so callers always get a non-null object. A fresh one is built on each such
        // call.
        return socialLink.analytics == null ? new Analytics(null, null, Collections.emptyList()) : socialLink.analytics;
    }

    public String getIcon() {
        return socialLink.icon;
    }

    public String getProvider() {
        return socialLink.provider;
    }

    public String getEntryId() {
        return entryId;
    }
}
