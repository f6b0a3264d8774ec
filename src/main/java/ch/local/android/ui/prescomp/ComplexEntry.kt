/*
 * Holds the complex entry layout resource id used by ComplexEntryComponent's view annotation.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val COMPLEX_ENTRY_LAYOUT = R.layout.complex_entry_comp
