/*
 * Empty type with no fields; Keep preserves it through code shrinking.
 */
package ch.local.android.garnish.component;

import androidx.annotation.Keep;

@Keep
public final class FlowGroupData {
}
