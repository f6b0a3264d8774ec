/*
 * Defines the layout resource constant for the label view.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val LABEL_LAYOUT = R.layout.label_comp
