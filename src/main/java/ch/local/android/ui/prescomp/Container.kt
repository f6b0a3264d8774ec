/*
 * Holds the layout resource used to inflate the container component.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val CONTAINER_LAYOUT = R.layout.container_comp
