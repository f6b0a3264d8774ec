/*
 * Unlike its sibling data classes, this is a plain class, so instances compare by identity.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Divider
import com.google.gson.annotations.SerializedName

class HorizontalScrollableGroupData(
    @SerializedName("divider")
    val divider: Divider? = null
)
