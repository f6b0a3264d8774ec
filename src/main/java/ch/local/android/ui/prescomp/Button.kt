/*
 * Holds the button layout resource id used by ButtonComponent's view annotation.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val BUTTON_LAYOUT = R.layout.button_comp
