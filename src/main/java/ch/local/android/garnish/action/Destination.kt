package ch.local.android.garnish.action

import ch.local.android.backend.DefaultEnum

import com.google.gson.annotations.SerializedName

/**
 * Where the data comes from when being processed.
 */
enum class Destination {
    // Use data from primary UI object.
    @SerializedName("primary")
    @DefaultEnum
    Primary,

    // Use data from secondary UI object.
    @SerializedName("secondary")
    Secondary
}
