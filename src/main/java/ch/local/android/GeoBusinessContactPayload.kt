/*
 * Serves as the JSON body of the tracking call. SerializedName maps each property to a snake_case
 * key for Gson, and the optional fields default to null.
 */
package ch.local.android

import com.google.gson.annotations.SerializedName

class GeoBusinessContactPayload(
        @SerializedName("entry_id") val entryId: String,
        @SerializedName("enter_time") val enterTime: String,
        @SerializedName("threshold") val threshold: Int? = null,
        @SerializedName("exit_time") val exitTime: String? = null,
        @SerializedName("longitude") val longitude: Float,
        @SerializedName("latitude") val latitude: Float,
        @SerializedName("radius") val radius: Int? = null,
        @SerializedName("search_distance") val searchDistance: Int? = null
)
