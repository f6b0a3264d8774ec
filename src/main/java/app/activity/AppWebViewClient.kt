/*
 * Drives the StartActivity WebView. Once a page finishes, it dismisses the splash screen and
 * injects a script that routes geolocation permission queries to the Android bridge. When a
 * request to the service host fails, it shows a bundled error page instead. For each navigation,
 * it either lets the WebView load the URL or hands it to another app through LinkUtils, and it
 * sets StartActivity.shouldRequestLocation when the target is the default start URL.
 */
package app.activity

import android.content.Intent
import android.net.Uri
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import ch.local.android.R
import ch.local.android.activities.StartActivity
import ch.local.android.utilities.DeviceInfo
import ch.local.android.utilities.LinkUtils
import androidx.core.splashscreen.SplashScreen
import app.settings.INotificationPreferences

class AppWebViewClient(val activity: StartActivity, val holder: SplashScreen) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        // Releasing the keep-on-screen condition lets the splash screen go after the first
        // finished page; later calls just set it to false again.
        holder.setKeepOnScreenCondition { false }
        // The script wraps navigator.permissions.query once per window, guarded by _isOverridden,
        // since this runs on every finished page. Geolocation queries poll every 50 ms for
        // Android.queryLocationPermission and resolve 'denied' if it throws or after 2000 ms.
        // Other names go to the saved original query. It also defines ensureGeolocationPermission,
        // which the script itself does not call.
        view?.evaluateJavascript(
            listOf(
                "(function () {",
                "  if (!window.navigator.permissions) {",
                "    window.navigator.permissions = {};",
                "  }",
                "",
                "  if (!window.navigator.permissions._isOverridden) {",
                "    window.navigator.permissions._originalQuery =",
                "      window.navigator.permissions.query;",
                "",
                "    window.navigator.permissions.query = async function (options) {",
                "      if (options?.name !== 'geolocation') {",
                "        return window.navigator.permissions._originalQuery?.(options);",
                "      }",
                "",
                "      const state = await new Promise((resolve) => {",
                "        const interval = setInterval(() => {",
                "          if (typeof Android?.queryLocationPermission === 'function') {",
                "            clearInterval(interval);",
                "            try {",
                "              const result = Android.queryLocationPermission(); // granted / prompt / denied",
                "              resolve(result);",
                "            } catch (e) {",
                "              resolve('denied');",
                "            }",
                "          }",
                "        }, 50);",
                "",
                "        // Fallback after 2s",
                "        setTimeout(() => {",
                "          clearInterval(interval);",
                "          resolve('denied');",
                "        }, 2000);",
                "      });",
                "",
                "      return {",
                "        name: 'geolocation',",
                "        state,",
                "      };",
                "    };",
                "",
                "    window.navigator.permissions._isOverridden = true;",
                "  }",
                "})();",
                "",
                "async function ensureGeolocationPermission() {",
                "  const result = await navigator.permissions.query({ name: 'geolocation' });",
                "",
                "  if (result.state === 'granted') {",
                "    // Permission already granted",
                "    console.log('Location already granted');",
                "  } else if (result.state === 'prompt') {",
                "    // Ask for permission",
                "    if (typeof Android?.requestLocationPermission === 'function') {",
                "      Android.requestLocationPermission();",
                "    }",
                "  } else {",
                "    console.warn('Location permission denied, and cannot prompt again');",
                "  }",
                "}",
                "",
                "",
            ).joinToString("\n"),
            null,
        )
    }

    override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
        // onReceivedError fires for subresources as well as the main frame, so any failed request
        // whose host contains this substring replaces the whole page with the asset. The localized
        // title and text are URL-encoded into the fragment; errors from other hosts only reach
        // super.
        if (request?.url?.host?.contains("www.service.example") == true) {
            view?.loadUrl("file:///android_asset/webview_load_error.html" + "#title=" + Uri.encode(activity.resources.getString(R.string.webview_error_title)) + "&text=" + Uri.encode(activity.resources.getString(R.string.webview_error)))
        }
        super.onReceivedError(view, request, error)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        val url = (request?.url).toString()
        // Only an exact match sets the flag: with default URL D and language code de, D and Dde
        // set it, and any other navigation resets it to false.
        StartActivity.shouldRequestLocation = url == INotificationPreferences.defaultUrl() || url == INotificationPreferences.defaultUrl() + DeviceInfo.getLanguageCode()
        val isTrustedHost = request?.url?.let { uri ->
            LinkUtils.trustedHosts.any {
                // An entry with a dot matches its exact host or any subdomain, because the suffix
                // always starts with a dot: entry a.b matches x.a.b but not xa.b. An entry without
                // a dot must equal the host.
                if (it.contains('.')) {
                    uri.host == it || uri.host?.endsWith(if (it.startsWith('.')) it else ".$it") == true
                } else {
                    uri.host == it
                }
            }
        } ?: false
        // && binds tighter than ||, so this opens externally in two cases: a main-frame request
        // whose host matches no trustedHosts entry, or any URL that does not start with https or
        // contains one of the listed substrings, whatever its host.
        if (request != null && request.isForMainFrame && !isTrustedHost || !url.startsWith("https") || url.contains("://twitter") || url.contains("://instagram") || url.contains("google.com/maps")) {
            LinkUtils.openUrl(activity, Intent.ACTION_VIEW, url)
            return true
        }
        if (url.contains("://facebook")) {
            // The deep link is built by prefixing the full web URL, not an extracted page id.
            LinkUtils.openUrl(activity, Intent.ACTION_VIEW, "fb://page/$url")
            return true
        }
        if (url.contains("://linkedin")) {
            LinkUtils.openUrl(activity, Intent.ACTION_VIEW, "linkedin://profile/$url")
            return true
        }
        if (url.startsWith("tel:")) {
            LinkUtils.openUrl(activity, Intent.ACTION_DIAL, url)
            return true
        }
        if (url.startsWith("mailto:")) {
            LinkUtils.openUrl(activity, Intent.ACTION_SENDTO, url)
            return true
        }
        // Returning false lets the WebView load the URL itself.
        return false
    }
}
