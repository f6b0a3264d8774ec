/*
 * Gson-mapped padding for the four sides of a component, each given as a PaddingEnum step.
 */
package ch.local.android.garnish.component

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * Each side falls back to PaddingEnum.zero when the Kotlin constructor is called without it.
 */
@Keep
data class PaddingData(
    @SerializedName("top")
    val top: PaddingEnum = PaddingEnum.zero,
    @SerializedName("bottom")
    val bottom: PaddingEnum = PaddingEnum.zero,
    @SerializedName("left")
    val left: PaddingEnum = PaddingEnum.zero,
    @SerializedName("right")
    val right: PaddingEnum = PaddingEnum.zero,
)
