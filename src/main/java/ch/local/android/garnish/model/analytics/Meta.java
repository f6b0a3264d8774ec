/*
 * Empty analytics type with no fields, preserved through code shrinking by Keep.
 */
package ch.local.android.garnish.model.analytics;

import androidx.annotation.Keep;

@Keep
public final class Meta {
}
