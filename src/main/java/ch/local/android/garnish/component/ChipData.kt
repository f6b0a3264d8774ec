package ch.local.android.garnish.component

import androidx.annotation.Keep
import ch.local.android.garnish.model.FormattedString
import com.google.gson.annotations.SerializedName

/*
A small UI element that represents an input, attribute, or action.

@param title string data that describes the element
@param closeIndicator draw a close (x) button within the UI element
@param style styling keyword array that can alter the appearance of the element
 */
@Keep
data class ChipData(
        val title: FormattedString,
        @SerializedName("close_indicator") val closeIndicator: Boolean = false,
        val style: List<String>?
)
