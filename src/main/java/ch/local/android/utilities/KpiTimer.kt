/*
 * Reports how long the caller-IDs sync took, using a nanosecond start time kept in a shared map,
 * and logs the result in seconds.
 */
package ch.local.android.utilities

import java.util.HashMap
import java.util.concurrent.TimeUnit

object KpiTimer {

  val timers = HashMap<AnalyticsEvent, Long>()

  fun stopCallerIdsSyncTimer() {
    val key = AnalyticsEvent.CallerIdsSync
    if (timers.containsKey(key)) {
      // Removing the entry means each start time is reported once; 1,234,567,890 ns elapsed become
      // 1234 ms, then 1.23 sec.
      timers.remove(key)?.let { start ->
        val kpiMessage: String =
          String.format(
            DeviceInfo.getLanguageCode(),
            "%s - %.2f sec",
            key.name,
            (TimeUnit.MILLISECONDS.convert(
              System.nanoTime() - start,
              TimeUnit.NANOSECONDS
            ) / 1000.00)
          )
        AppLogger.info("AppSpeed", kpiMessage)
      }
      ?: AppLogger.logInfo("KPI ${key.name} was not found in trackers.")
    } else {
      AppLogger.logInfo("Invalid KPI: $key")
    }
  }
}
