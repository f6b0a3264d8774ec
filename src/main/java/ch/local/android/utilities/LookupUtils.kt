/*
 * Keeps call-lookup state in shared preferences and checks whether a number is in the device
 * contacts. The incoming-call number is stored with a timestamp in the call-lookup file and is
 * only read back within one minute of storing. The last clipboard lookup number lives in a
 * separate preferences file with no time limit. isStoredInContacts needs the READ_CONTACTS
 * permission and otherwise reports false.
 */
package ch.local.android.utilities

import android.Manifest
import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.ContactsContract

import androidx.core.content.ContextCompat

import java.util.concurrent.TimeUnit

class LookupUtils(private val context: Context) {

    private val TAG: String = Utilities.getLogName(LookupUtils::class.java)
    private val callLookupPreferences: SharedPreferences = context.getSharedPreferences("call-lookup", 0)

    /**
     * Returns true only when the PhoneLookup query yields at least one row; a missing permission,
     * a null cursor or any logged exception gives false.
     */
    fun isStoredInContacts(phoneNumber: String) : Boolean {
        try {
            if (PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(context, Manifest.permission.READ_CONTACTS)) {
                // Uri.encode escapes characters such as plus signs and spaces, so the number stays
                // a single path segment.
                val contactUri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber))
                return context.contentResolver.query(contactUri, arrayOf(ContactsContract.Data._ID), null, null, null)?.run {
                    // The result of moveToFirst is kept before close, so the cursor is released on
                    // the found path as well.
                    val moveToFirst = moveToFirst()
                    close()
                    return moveToFirst
                } ?: false
            }
        } catch (e: Exception) {
            Log.e(TAG, "Can't check if Phone Number $phoneNumber is in the contacts", e)
        }

        return false
    }

    fun storeIncomingCallPhoneNumber(phoneNumber: String) {
        with(callLookupPreferences.edit()) {
            putLong("lastTimeStamp", System.currentTimeMillis())
            putString("phoneNumber", phoneNumber)
            apply()
        }
    }

    /**
     * For example, a number stored at 1,000 ms and read at 50,000 ms is 49,000 ms old, within
     * 60,000, so it is returned; read at 70,000 ms it gives null. If nothing was ever stored the
     * timestamp is 0, which is too old.
     */
    fun getLastIncomingCallPhoneNumber(): String? {
        val lastTimeStamp = callLookupPreferences.getLong("lastTimeStamp", 0)
        val phoneNumber = callLookupPreferences.getString("phoneNumber", "")

        return if (System.currentTimeMillis() - lastTimeStamp > MAX_PHONE_WAIT_SAFETY_CHECK) null else phoneNumber
    }

    fun cleanupIncomingCallPreferences() {
        // Putting null removes only the number and keeps the timestamp, so within the minute the
        // getter returns its empty default instead of null.
        callLookupPreferences.edit().putString("phoneNumber", null).apply()
    }

    fun setLastNumberLookup(phoneNumber: String) {
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .edit()
            .putString(PREF_LAST_CLIPBOARD_PHONE_NUMBER_LOOKUP, phoneNumber)
            .apply()
    }

    /**
     * Returns null until setLastNumberLookup has run.
     */
    fun lastNumberLookup(): String? =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
            .getString(PREF_LAST_CLIPBOARD_PHONE_NUMBER_LOOKUP, null)

    companion object {

        private const val PREFERENCES_NAME = "ClipboardDataDetectorPrefs"
        private const val PREF_LAST_CLIPBOARD_PHONE_NUMBER_LOOKUP = "LastClipboardPhoneNumberLookup"
        private val MAX_PHONE_WAIT_SAFETY_CHECK = TimeUnit.MINUTES.toMillis(1)
    }
}
