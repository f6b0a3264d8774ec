/*
 * Names a caller from the offline table by one of three keys: numbers with leading zeros by their
 * remaining digits, other numbers by their own digits when no cursor is given, else by the
 * cursor's column 3.
 */
package app.util

import android.database.Cursor
import app.core.AppComponent
import ch.local.android.callidentifier.entity.CallerInfoEntity

/** Names a number from the offline caller table (the recent-calls list reads it per call-log row). */
object CallerInfoLookup {
    @JvmStatic
    fun lookupCallerInfo(cursor: Cursor?, number: String): CallerInfoEntity? {
        if (number.isEmpty()) {
            return null
        }
        if (number.startsWith('0')) {
            val callerInfoDao = AppComponent.instance.database.value?.callerInfoDao()
            val prefix = '0'
            val remainder = number.trimStart { char -> char == prefix }
            // Every leading zero is dropped and % is put in front, e.g. 0441234567 gives
            // %441234567.
            return callerInfoDao?.getNumberWithoutCountryCode("%$remainder")
        }

        if (cursor == null) {
            val callerInfoDao = AppComponent.instance.database.value?.callerInfoDao()
            // toLong throws on any non-digit, such as a leading '+'.
            return callerInfoDao?.get(number.toLong())
        }

        val contactId = cursor.getString(3) ?: return null
        val callerInfoDao = AppComponent.instance.database.value?.callerInfoDao()
        return callerInfoDao?.get(contactId.toLong())
    }
}
