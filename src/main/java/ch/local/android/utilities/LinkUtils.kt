/*
 * Starts activities from URIs. One method aims an intent at a given activity class with the URI as
 * its data. The other resolves an intent from an action and shows a toast instead of crashing when
 * no app handles it or the launch is refused.
 */
package ch.local.android.utilities

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.widget.Toast
import ch.local.android.R

object LinkUtils {

  val trustedHosts: List<String> =
    listOf(
      "www.listings.example",
      "tel.listings.example",
      "yellow.listings.example",
      "auth.listings.example",
      "auth.finder.example",
      "www.beta.listings.example",
      "auth.staging.listings.example",
      "auth-service.app-stg.finder.example",
      "listings.example",
      ".listings-stg.example"
    )

  /**
   * Unlike openUrl, any exception from startActivity reaches the caller.
   */
  fun launchActivityForUri(cls: Class<*>, context: Context, uri: Uri) {
    context.startActivity(Intent(context, cls).setData(uri))
  }

  fun openUrl(context: Context, action: String?, url: String) {
    try {
      context.startActivity(Intent(action, Uri.parse(url)))
    } catch (e: ActivityNotFoundException) {
      Toast.makeText(context, R.string.an_error_occured, Toast.LENGTH_LONG).show()
    } catch (e: SecurityException) {
      Toast.makeText(context, R.string.error_no_intent_application, Toast.LENGTH_LONG).show()
    }
  }
}
