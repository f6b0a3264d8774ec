package ch.local.android.garnish.action

import ch.local.android.backend.DefaultEnum

import com.google.gson.annotations.SerializedName

/**
 * Where the data is displayed when being processed.
 */
enum class Display {
    // Use the bartender notification.
    @SerializedName("bartender")
    @DefaultEnum
    Bartender,

    // Open with external browser.
    @SerializedName("browser")
    Browser
}
