package ch.local.android.utilities

import app.tasks.FallbackLogger

// Uses the primary logger and falls back when it cannot be created.
object AppLogger : Logger by (
  try {
    /**
     * The delegate is chosen once; if this throws, FallbackLogger serves every call afterwards.
     */
    LogcatLogger()
  } catch (e: Exception) {
    FallbackLogger(17)
  }
) {
  fun info(tag: String, message: String) = logDebug(tag, message)
  fun error(tag: String, message: String, throwable: Throwable?) = logException(tag, message, throwable)
}
