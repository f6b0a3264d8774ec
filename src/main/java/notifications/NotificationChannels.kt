/*
 * Builds the app's two notification channels in steps. A create function makes one channel, using
 * its id as a temporary name. setChannelName and setChannelDescription then swap in localized
 * strings read through LocalApp.instance, and the last two turn on lights and vibration. Both text
 * helpers choose by id: the calls channel id gets the calls strings, and any other id gets the
 * information strings. Importance is set at creation: default for information, high for calls.
 */
package notifications

import android.app.NotificationChannel
import android.app.NotificationManager
import android.os.Build
import androidx.annotation.RequiresApi
import ch.local.android.LocalApp
import ch.local.android.R

/** The two channels LocalApp creates at start: general information and the caller-ID service. */
@RequiresApi(Build.VERSION_CODES.O)
object NotificationChannels {
    const val DEFAULT_CHANNEL_ID = "information_channel"
    const val SERVICE_CHANNEL_ID = "calls_channel"

    @JvmStatic
    fun createDefaultChannel() =
        NotificationChannel(DEFAULT_CHANNEL_ID, DEFAULT_CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT)

    @JvmStatic
    fun createServiceChannel() =
        NotificationChannel(SERVICE_CHANNEL_ID, SERVICE_CHANNEL_ID, NotificationManager.IMPORTANCE_HIGH)

    @JvmStatic
    fun setChannelName(channel: NotificationChannel) {
        channel.name = LocalApp.instance.getString(
            if (channel.id == SERVICE_CHANNEL_ID) R.string.channel_calls_name else R.string.channel_information_name
        )
    }

    @JvmStatic
    fun setChannelDescription(channel: NotificationChannel) {
        channel.description = LocalApp.instance.getString(
            if (channel.id == SERVICE_CHANNEL_ID) R.string.channel_calls_description else R.string.channel_information_description
        )
    }

    @JvmStatic
    fun enableLights(channel: NotificationChannel) = channel.enableLights(true)

    @JvmStatic
    fun enableVibration(channel: NotificationChannel) = channel.enableVibration(true)
}
