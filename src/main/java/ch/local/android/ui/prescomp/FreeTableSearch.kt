/*
 * Holds the layout resource for the free table search form.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val FREE_TABLE_SEARCH_LAYOUT = R.layout.free_table_search_comp
