/*
 * Optional entry id; stays null when the JSON omits entry_id.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowEntrySuggestionData(
  @SerializedName("entry_id") val entryId: String? = null
)
