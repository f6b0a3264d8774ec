/*
 * Holds the fields of one entry as Gson reads them from snake_case JSON keys. Every field is
 * nullable, mutable and defaults to null, so a key missing from the JSON leaves its field null.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Coordinates
import ch.local.android.garnish.model.Image
import com.google.gson.annotations.SerializedName

data class SimpleEntryData(
        @SerializedName("entry_id")
        var entryId: String? = null,

        @SerializedName("image")
        var image: Image? = null,

        @SerializedName("title")
        var title: String? = null,

        @SerializedName("subtitle")
        var subTitle: String? = null,

        @SerializedName("phone_number")
        var phoneNumber: String? = null,

        @SerializedName("coordinates")
        var coordinates: Coordinates? = null
)
