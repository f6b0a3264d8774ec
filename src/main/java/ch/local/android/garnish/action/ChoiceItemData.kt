package ch.local.android.garnish.action

import androidx.annotation.Keep
import app.core.base.garnish.actions.Action
import ch.local.android.garnish.component.ImageData
import com.google.gson.annotations.SerializedName

/**
 * Represents one item of a [ChoiceData].
 */
@Keep
data class ChoiceItemData(
    @SerializedName("title") val title: String,
    @SerializedName("image") val image: ImageData?,
    @SerializedName("action") var action: Action<*>?
)
