/*
 * Holds an action whose data is typed as T and set after construction.
 */
package ch.local.android.garnish.model.output

import ch.local.android.garnish.model.analytics.Analytics

internal class Action<T>(
        var type: String
) {
    var data: T? = null
    var analytics: Analytics? = null
}
