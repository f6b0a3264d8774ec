/*
 * Action that carries an id for the question being cancelled, with analytics set optionally
 * through the second constructor.
 */
package ch.local.android.component.action;

import ch.local.android.garnish.model.analytics.Analytics;

public class CancelQuestionAction extends AnalyticsAction {

    private String id;

    public CancelQuestionAction(String id) {
        this.id = id;
    }

    public CancelQuestionAction(String id, Analytics analytics){
        this(id);
        setAnalytics(analytics);
    }

    public String getId() {
        return id;
    }
}
