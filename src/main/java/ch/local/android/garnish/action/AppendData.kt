/*
 * Holds the URL an append action reads from JSON key url.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class AppendData(
    @SerializedName("url") val url: String
)
