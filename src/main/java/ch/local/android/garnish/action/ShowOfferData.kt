/*
 * Carries entry and offer ids from JSON plus a show_entry_button flag declared with default true.
 */
package ch.local.android.garnish.action

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ShowOfferData(
  @SerializedName("entry_id") val entryId: String,
  @SerializedName("offer_id") val offerId: String,
  @SerializedName("show_entry_button") val showEntryButton: Boolean = true
)
