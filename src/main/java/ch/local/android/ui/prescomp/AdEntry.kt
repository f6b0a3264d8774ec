/*
 * Holds the ad entry layout resource id that AdEntryComponent names in its view annotation.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val AD_ENTRY_LAYOUT = R.layout.ad_entry_comp
