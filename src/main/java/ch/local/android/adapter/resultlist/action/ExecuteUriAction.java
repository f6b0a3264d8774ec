/*
 * Carries a URI and an intent action string to the handler, plus the optional analytics event kept
 * by LocalAction.
 */
package ch.local.android.adapter.resultlist.action;

import android.net.Uri;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;

public class ExecuteUriAction  extends LocalAction {

    private Uri uri;
    /**
     * InformationalAddMissingEntry passes Intent.ACTION_VIEW here.
     */
    private String action;
    public ExecuteUriAction(Uri uri, String action, AnalyticsEvent analyticsEvent) {
        super(analyticsEvent);
        this.uri = uri;
        this.action = action;
    }

    public Uri getUri() {
        return uri;
    }

    public String getAction() {
        return action;
    }
}
