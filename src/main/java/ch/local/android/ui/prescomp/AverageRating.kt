/*
 * Holds the average rating layout resource id used by AverageRatingComponent's view annotation.
 */
package ch.local.android.ui.prescomp

import ch.local.android.R

const val AVERAGE_RATING_LAYOUT = R.layout.average_rating_comp
