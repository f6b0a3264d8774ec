/*
 * Wraps an Action together with the id of the entry it belongs to and a position index, passing
 * its type, URI, icon and label through, and holds the analytics event to run when the action is
 * used.
 */
package ch.local.android.ui.presenter;

import ch.local.android.adapter.resultlist.analytics.AnalyticsEvent;
import ch.local.android.model.resultlist.Action;
import ch.local.android.utilities.LocalBarTracker;

public class ActionPresenter extends Presenter {

    protected final Action action;
    private final AnalyticsEvent analyticsEvent;
    private final String entryId;
    private final int index;

    public ActionPresenter(Action action, String entryId, int index, AnalyticsEvent analyticsEvent) {
        this.action = action;
        this.entryId = entryId;
        this.index = index;
        // When no event is passed and the action carries analytics, a new event is made that hands
        // those analytics to LocalBarTracker.prepareAnalytics when executed; otherwise the passed
        // event is kept as it is, which may be null.
        if (analyticsEvent == null && action != null && action.getAnalytics() != null) {
            this.analyticsEvent = new AnalyticsEvent() {
                @Override public void execute() {
                    LocalBarTracker.prepareAnalytics(action.getAnalytics());
                }
            };
        } else {
            this.analyticsEvent = analyticsEvent;
        }
    }

    /**
     * These getters read from action directly, so they need a presenter built with a non-null
     * action.
     */
    public String getType() {
        return action.getType();
    }

    public String getUri() {
        return action.getUri();
    }

    public String getIconUrl() {
        return action.getIconUrl();
    }

    public String getLabel() {
        return action.getLabel();
    }

    public String getEntryId() {
        return entryId;
    }

    public int getIndex() {
        return index;
    }

    public AnalyticsEvent getAnalyticsEvent() {
        return analyticsEvent;
    }
}
