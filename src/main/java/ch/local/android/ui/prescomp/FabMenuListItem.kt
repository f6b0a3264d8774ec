/*
 * Holds the layout resource for one item of the floating menu list.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val FAB_MENU_LIST_ITEM_LAYOUT = R.layout.fab_menu_list_item_comp
