/*
 * Action whose typed data is AskForRateData; the no-argument constructor leaves analytics null,
 * the other sets it.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.action.AskForRateData;
import ch.local.android.garnish.model.analytics.Analytics;

public class AskForRateAction extends GarnishAction<AskForRateData> {

	public AskForRateAction() {
	}

	public AskForRateAction(Analytics analytics) {
		setAnalytics(analytics);
	}

    @Override
    public Class<AskForRateData> getDataClass() {
        return AskForRateData.class;
    }
}
