/*
 * Holds an optional refresh Date; null means no refresh time is given.
 */
package ch.local.discoverwidget

import androidx.annotation.Keep

import java.util.Date

@Keep
data class Meta(
    val refresh: Date?
)
