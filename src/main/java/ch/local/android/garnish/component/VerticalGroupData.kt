/*
 * Carries an optional divider for a vertical group, read from the "divider" key.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

data class VerticalGroupData(
        @SerializedName("divider")
        val divider: Divider? = null
)
