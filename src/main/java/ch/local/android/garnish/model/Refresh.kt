/*
 * Wraps the JSON "policy" array as a list of RefreshPolicy entries.
 */
package ch.local.android.garnish.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Refresh(
    @SerializedName("policy")
    val policy: List<RefreshPolicy>
)
