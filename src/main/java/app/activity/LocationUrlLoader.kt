/*
 * Location callback that writes the coordinates into the caller's header map as LS-Latitude and
 * LS-Longitude, overwriting earlier values, then loads the stored URL in the WebView with those
 * headers.
 */
package app.activity

import android.location.Location
import ch.local.android.activities.StartActivity

class LocationUrlLoader(
    val params: LinkedHashMap<String, String>,
    val activity: StartActivity,
    val url: String
) : (Location?) -> Unit {
    override fun invoke(location: Location?) {
        // latitude is a Double, so this only tests for a null location, which loads the URL
        // without coordinate headers.
        if (location?.latitude != null) {
            params["LS-Latitude"] = location.latitude.toString()
        }
        if (location?.longitude != null) {
            params["LS-Longitude"] = location.longitude.toString()
        }
        activity.binding.webView.loadUrl(url, params)
    }
}
