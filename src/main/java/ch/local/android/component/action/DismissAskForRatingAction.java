/*
 * Action with no data of its own, carrying only the analytics passed in.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.model.analytics.Analytics;

public class DismissAskForRatingAction extends AnalyticsAction {

    public DismissAskForRatingAction(Analytics analytics) {
        setAnalytics(analytics);
    }
}
