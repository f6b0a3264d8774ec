package ch.local.android.garnish.action

import com.google.gson.annotations.SerializedName

/**
 * Information on how data is processed and where it is displayed to the user.
 */
data class Behavior(
        // Operation to perform on the URL contents.
        @SerializedName("operation") val operation: Operation = Operation.Create,
        // Destination to receive the data to process, either primary or secondary.
        @SerializedName("destination") val destination: Destination = Destination.Primary,
        // Method used to display the data.
        @SerializedName("display") val display: Display = Display.Bartender
)
