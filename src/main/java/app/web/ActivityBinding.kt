package app.web

import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import ch.local.android.R

/** View binding of StartActivity's layout activity_start: the root and its WebView. */
class ActivityBinding private constructor(val root: View, val webView: WebView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): ActivityBinding {
            val root = inflater.inflate(R.layout.activity_start, null, false)
            return ActivityBinding(root, root.findViewById<WebView>(R.id.webView)!!)
        }
    }
}
