/*
 * Loads one page of the device call log into RecentCall objects, giving each row a name from the
 * caller-info lookup when one exists. load runs the query through getCursor, which pages by offset
 * and limit in a way that depends on the Android version, then walks the cursor row by row.
 * Without the call-log permission or an activity reference, it returns an empty list.
 */
package ch.local.android.utilities

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.database.Cursor
import android.os.Build
import android.provider.CallLog
import androidx.core.content.ContextCompat
import ch.local.android.activities.RecentCallListActivity
import ch.local.android.model.RecentCall
import ch.local.android.callidentifier.entity.CallerInfoEntity
import app.util.CallerInfoLookup
import callbacks.ActivityRef
import viewmodels.RecentCallsRequest

class RecentCallsLoader(val context: Context, val request: RecentCallsRequest?, private val page: Int,
  private val limit: Int) {

  // Blocking call
  fun load(): ArrayList<RecentCall> {
    var c: Cursor?
    val recentCallList: ArrayList<RecentCall> = ArrayList()
    if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CALL_LOG) == PackageManager.PERMISSION_GRANTED) {
      if (request?.activityRef != null) {
        // request is non-null here because activityRef was read through it.
        c = getCursor(request!!.activityRef as ActivityRef<*>, page, limit)
      } else {
        c = null
      }
      if (c != null) {
        c!!.moveToFirst()
      }
      // Column indexes follow the projection in getCursor: 0 id, 1 type, 2 date, 3 number, 4
      // cached name; the label starts empty.
      while ((c != null) && !c!!.isAfterLast) {
        // iterate
        val recentCall =
          RecentCall(c!!.getString(0), c!!.getString(1), c!!.getString(4), c!!.getString(3),
            c!!.getString(2), "")
            try {
              val number: String = c!!.getString(3)
              // If the lookup fails, the error is logged and the row keeps its cached call-log
              // name.
              val callerInfo: CallerInfoEntity? = CallerInfoLookup.lookupCallerInfo(c!!, number)
              val lookupName: String? = callerInfo?.name
              if ((lookupName !== null) && !lookupName.isEmpty()) {
                recentCall.name = lookupName
                recentCall.label = "via listings.example"
              }
            } catch (ex: Exception) {
              val errorMsg: String =
                "Failed to read data from the database. Error encountered while executing the query. If the issue persists, contact the database administrator for assistance. Exception details:" + ex.message
              AppLogger.logError("RecentCallsUtil", errorMsg)
            }
        recentCallList.add(recentCall)
        c!!.moveToNext()
      }
      c?.close()
    }
    return recentCallList
  }

  /**
   * Page is 1-based: page 3 with limit 20 skips 40 rows. From Android O, paging is passed as
   * encoded query parameters on the URI and blocked calls are excluded; earlier versions append
   * LIMIT and OFFSET to the sort order. The activity reference must hold a RecentCallListActivity,
   * or the cast throws.
   */
  private fun getCursor(activityRef: ActivityRef<*>, page: Int, limit: Int): Cursor? {
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      (activityRef.get() as RecentCallListActivity).getContentResolver().query(
        CallLog.Calls.CONTENT_URI.buildUpon().encodedQuery("offset=" + (page - 1) * limit + "&limit=" + limit).build(),
        arrayOf(
          CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER,
          CallLog.Calls.CACHED_NAME
        ), CallLog.Calls.TYPE + " <> ?", arrayOf(CallLog.Calls.BLOCKED_TYPE.toString()), "date DESC"
      )
    } else {
      (activityRef.get() as RecentCallListActivity).getContentResolver().query(
        CallLog.Calls.CONTENT_URI,
        arrayOf(
          CallLog.Calls._ID, CallLog.Calls.TYPE, CallLog.Calls.DATE, CallLog.Calls.NUMBER,
          CallLog.Calls.CACHED_NAME
        ), null, null,
        StringBuilder().append("date DESC LIMIT ").append(limit).append(" OFFSET ").append(
          (page - 1) * limit).toString()
      )
    }
  }

}
