/*
 * Formats a location as "lat,lon" with six decimals; Locale.ROOT keeps a dot separator, and null
 * stays null.
 */
package ch.local.android.widgets

import android.location.Location

import java.util.Locale

internal object LocationFormatter : (Location?) -> String? {
    override fun invoke(location: Location?): String? {
        return location?.let { String.format(Locale.ROOT, "%f,%f", location.latitude, location.longitude) }
    }
}
