/*
 * Action with no data; analytics is set through the second constructor or left null.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.model.analytics.Analytics;

public class ShowLocationPermissionAction extends AnalyticsAction {

	public ShowLocationPermissionAction() {
	}

	public ShowLocationPermissionAction(Analytics analytics) {
		setAnalytics(analytics);
	}
}
