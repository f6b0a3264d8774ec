/*
 * Carries only an optional list of style names for a container.
 */
package ch.local.android.garnish.component

data class ContainerData(
    val style: List<String>?
)
