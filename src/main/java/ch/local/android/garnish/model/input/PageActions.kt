/*
 * Holds optional before and next actions, each null when not given.
 */
package ch.local.android.garnish.model.input

import androidx.annotation.Keep

import garnish.app.core.page.action.Action

@Keep
data class PageActions(
    val before: Action<*>? = null,
    val next: Action<*>? = null
)
