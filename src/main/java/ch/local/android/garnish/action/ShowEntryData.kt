package ch.local.android.garnish.action

import com.google.gson.annotations.SerializedName

/**
 * Payload for ShowEntry invocations.
 */
data class ShowEntryData(@SerializedName("entry_id") val entryId: String? = null)
