package loggers

import android.util.Log
import okhttp3.logging.HttpLoggingInterceptor

/** Writes OkHttp's log lines to logcat under the tag "Http<kind>". */
class HttpLogger(val kind: Int) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
        Log.d("Http$kind", message)
    }
}
