/*
 * Gson-mapped detailed entry with a badge, text lines, a Float rating, a rating caption and
 * favorite state.
 */
package ch.local.android.garnish.component

import ch.local.android.garnish.model.Image
import com.google.gson.annotations.SerializedName

/**
 * The last four fields have no defaults, so Kotlin callers must pass them, even as null.
 */
data class ComplexEntryData(
    @SerializedName("badge") var badge: Image? = null,
    @SerializedName("title") var title: String? = null,
    @SerializedName("subtitle") var subtitle: String? = null,
    @SerializedName("caption") var caption: String? = null,
    @SerializedName("average_rating") var averageRating: Float?,
    @SerializedName("rating_caption") var ratingCaption: String?,
    @SerializedName("favorited") var favorited: Boolean?,
    @SerializedName("favorites_caption") var favoritesCaption: String?
)
