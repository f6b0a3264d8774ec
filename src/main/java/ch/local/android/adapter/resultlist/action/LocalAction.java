/*
 * Base for presenter actions that may carry an analytics event; subclasses pass one or null to the
 * constructor, and getAnalytics returns it unchanged.
 */
package ch.local.android.adapter.resultlist.action;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.component.action.PresenterAction;

public abstract class LocalAction extends PresenterAction {

    /**
     * May be null; ChoiceAction and FreeTableFilterChangedAction always pass null.
     */
    private final AnalyticsEvent analyticsEvent;

    protected LocalAction(AnalyticsEvent analyticsEvent) {
        this.analyticsEvent = analyticsEvent;
    }

    public AnalyticsEvent getAnalytics() {
        return analyticsEvent;
    }

}
