/*
 * Pairs a RefreshWhenPolicy trigger with an optional, unparsed JSON data payload.
 */
package ch.local.android.garnish.model

import androidx.annotation.Keep
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * JSON key "when" maps to policyWhen, since when is reserved in Kotlin.
 */
@Keep
data class RefreshPolicy(
    @SerializedName("when")
    val policyWhen: RefreshWhenPolicy,
    @SerializedName("data")
    val data: JsonElement?,
)
