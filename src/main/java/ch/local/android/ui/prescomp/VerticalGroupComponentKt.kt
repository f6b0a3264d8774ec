/*
 * Layout id constant for the vertical group, reachable from Java through VerticalGroupComponentKt.
 */
@file:JvmName("VerticalGroupComponentKt")

package ch.local.android.ui.prescomp

import androidx.annotation.LayoutRes

import ch.local.android.R

@LayoutRes
const val VERTICAL_GROUP_LAYOUT = R.layout.vertical_group_comp
