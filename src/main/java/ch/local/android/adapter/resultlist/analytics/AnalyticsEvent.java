/*
 * Base for analytics events that an action can carry; subclasses do their tracking in execute().
 */
package ch.local.android.adapter.resultlist.analytics;

public abstract class AnalyticsEvent {

    public abstract void execute();

}
