/*
 * Gson-mapped compact entry with an identifier, background and badge images, and two text lines,
 * all mutable and nullable.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image
import com.google.gson.annotations.SerializedName

/**
 * The property subTitle reads the lowercase JSON key subtitle.
 */
data class CompactEntryData(
    @SerializedName("entry_id") var entryId: String? = null,
    @SerializedName("background") var background: Image? = null,
    @SerializedName("badge") var badge: Image? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName(value = "subtitle") var subTitle: String? = null
)
