/*
 * Gson-mapped rating value stored as a mutable nullable Double.
 */
package ch.local.android.garnish.component

import com.google.gson.annotations.SerializedName

data class AverageRatingData(
    @SerializedName("value") var value: Double? = null
)
