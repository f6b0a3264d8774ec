/*
 * Gson-mapped data for one list entry: badge image, title, two subtitles, caption, rating and
 * favorite fields, all nullable.
 */
package ch.local.android.garnish.component

import androidx.annotation.Keep
import ch.local.android.garnish.model.Image
import com.google.gson.annotations.SerializedName

@Keep
data class ListEntryData(
    var badge: Image? = null,
    @SerializedName("title")
    var title: String? = null,
    @SerializedName("subtitle1")
    var subtitle: String? = null,
    @SerializedName("subtitle2")
    var subtitle2: String? = null,
    @SerializedName("caption")
    var caption: String? = null,
    @SerializedName("average_rating")
    var averageRating: Float?,
    @SerializedName("rating_caption")
    var ratingCaption: String?,
    @SerializedName("favorited")
    var favorited: Boolean?,
    @SerializedName("favorites_caption")
    var favoritesCaption: String?,
)
