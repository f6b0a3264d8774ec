/*
 * Action with no data; analytics can only be set through setAnalytics.
 */
package ch.local.android.component.action;

public class LaterQuestionAction extends AnalyticsAction {

    public LaterQuestionAction() {
    }
}
