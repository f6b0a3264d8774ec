/*
 * Shares the navigation item layout resource id as a compile-time constant.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val NAVIGATION_ITEM_LAYOUT = R.layout.navigation_item_comp
