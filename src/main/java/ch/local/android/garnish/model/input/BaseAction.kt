package ch.local.android.garnish.model.input

import ch.local.android.garnish.model.analytics.Analytics
import com.google.gson.JsonElement
import com.google.gson.annotations.SerializedName

/**
 * Actions are fetched from the server.
 */
internal data class BaseAction(

        @SerializedName("type")
        val type: String,

        @SerializedName("data")
        val data: JsonElement?,

        @SerializedName("analytics")
        val analytics: Analytics?
)
