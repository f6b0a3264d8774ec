/*
 * Defines the layout resource constant for the image-and-content view.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val IMAGE_AND_CONTENT_LAYOUT = R.layout.image_and_content_comp
