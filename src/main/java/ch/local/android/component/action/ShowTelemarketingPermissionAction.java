/*
 * Action with no data, created only with the analytics it carries.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.model.analytics.Analytics;

public class ShowTelemarketingPermissionAction extends AnalyticsAction {

	public ShowTelemarketingPermissionAction(Analytics analytics) {
		setAnalytics(analytics);
	}
}
