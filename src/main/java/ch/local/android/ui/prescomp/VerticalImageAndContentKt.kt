/*
 * Layout id constant for the vertical image-and-content component, reachable from Java through
 * VerticalImageAndContentKt.
 */
@file:JvmName("VerticalImageAndContentKt")

package ch.local.android.ui.prescomp

import androidx.annotation.LayoutRes

import ch.local.android.R

@LayoutRes
const val VERTICAL_IMAGE_AND_CONTENT_LAYOUT = R.layout.vertical_image_and_content_comp
