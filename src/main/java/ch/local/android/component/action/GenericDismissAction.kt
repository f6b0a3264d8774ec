/*
 * Dismiss action identified by a name, where any analytics given are passed to the base class at
 * construction.
 */
package ch.local.android.component.action

import ch.local.android.garnish.model.analytics.Analytics

class GenericDismissAction(
    val dismissName: String,
    analytics: Analytics? = null
) : AnalyticsAction() {
    init {
        setAnalytics(analytics)
    }
}
