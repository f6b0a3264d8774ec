/*
 * Adds an Analytics object to an action, set through constructors or setAnalytics; it stays null
 * until set.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.model.analytics.Analytics;

abstract public class AnalyticsAction extends PresenterAction {

	Analytics analytics;

	public Analytics getAnalytics() {
		return analytics;
	}

	public void setAnalytics(Analytics analytics) {
		this.analytics = analytics;
	}
}
