/*
 * Keeps a local table of caller details in step with a paged remote sync API and answers
 * phone-number lookups from that table. syncCallerInformation requests pages using a data version
 * and change id stored in SharedPreferences, converts each CallerInfo with CallerInfoMapper,
 * writes the result through the dao and then purges inactive rows. The cursor keys are shared with
 * clean(), which resets paging. A companion singleton has to be set up through initialize before
 * getInstance will return it.
 */
package ch.local.android.callidentifier

import android.content.SharedPreferences
import android.os.AsyncTask

import ch.local.android.backend.ApiFactory
import ch.local.android.backend.api.CallerInfo
import ch.local.android.callidentifier.entity.CallerInfoEntity
import ch.local.android.callidentifier.mapper.CallerInfoMapper
import ch.local.android.utilities.Log
import ch.local.android.utilities.Utilities

import com.google.firebase.perf.FirebasePerformance

import java.io.IOException
import java.util.ArrayList

/**
 * The constructor is private, so instances come only from initialize in the companion object.
 */
class CallIdentifierManager private constructor(
	val callerInfoDao: CallerInfoDao,
	val prefs: SharedPreferences
) {
	private val TAG = Utilities.getLogName(CallIdentifierManager::class.java)

	private val mapper = CallerInfoMapper()

	@Throws(IOException::class)
	fun syncCallerInformation(): Boolean {
		// Resumes from the saved cursor, which starts as version 0 and an empty change id when
		// nothing has been stored yet.
		var lastChangeId = prefs.getString(CALLER_INFO_LAST_CHANGE_ID, "") ?: ""
		var lastVersion = prefs.getInt(CALLER_INFO_LAST_VERSION, 0)
		var hasNextPage = true

		while (hasNextPage) {
			// Each request asks for up to BUSINESS_SYNC_DEFAULT_LIMIT entries after the current
			// version and change id.
			val response = ApiFactory.getInstance().getSyncApi()
				.callerIds(
					1,
					lastVersion,
					lastChangeId,
					BUSINESS_SYNC_DEFAULT_LIMIT
				)
				.execute()
			// An unsuccessful or bodiless response ends the sync with false, and pages written
			// before it stay stored.
			if (!response.isSuccessful || response.body() == null) {
				return false
			}

			val responseBody = response.body()

			// A response without a meta version is treated as unchanged.
			val responseVersion = responseBody?.meta?.version ?: lastVersion

			// A new data version invalidates everything stored locally, so restart from scratch
			if (responseVersion != lastVersion) {
				Log.d(TAG, "version changed")
				// Example: with version 3 stored, a reply of 4 wipes the table and saves version 4
				// with an empty change id, so the next loop pass starts version 4 from its first
				// page.
				this@CallIdentifierManager.callerInfoDao.deleteAll()
				this@CallIdentifierManager.prefs.edit()
					.putString(CALLER_INFO_LAST_CHANGE_ID, "")
					.putInt(CALLER_INFO_LAST_VERSION, responseVersion)
					.apply()
				lastVersion = responseVersion
				lastChangeId = ""
				hasNextPage = true
			} else if (!responseBody?.data.isNullOrEmpty()) {
				// handleCallerInfos also purges inactive rows after every page.
				responseBody?.data?.let { handleCallerInfos(it) }
				lastChangeId = responseBody?.meta?.nextChangeId ?: ""
				// An empty next change id marks the last page, and in that case the saved change
				// id keeps its previous value.
				if (lastChangeId != "") {
					this@CallIdentifierManager.prefs.edit()
						.putString(CALLER_INFO_LAST_CHANGE_ID, lastChangeId).apply()
					hasNextPage = true
				} else {
					hasNextPage = false
				}
			} else hasNextPage = false

		}

		return true
	}

	fun handleCallerInfos(infos: List<CallerInfo>) {
		addUpdateCallerInfos(infos)
		deleteInactiveCallerInfos()
	}

	fun insertCallerInfos(infos: List<CallerInfo>) {
		// Runs on the AsyncTask thread pool and returns at once, and unlike handleCallerInfos it
		// does not purge inactive rows.
		AsyncTask.THREAD_POOL_EXECUTOR.execute {
			this@CallIdentifierManager.addUpdateCallerInfos(infos)
		}
	}

	fun addUpdateCallerInfos(infos: List<CallerInfo>) {
		val list = ArrayList<CallerInfoEntity?>()
		for (business: CallerInfo in infos) {
			mapper.from(business)?.let { list.add(it) }
		}
		callerInfoDao.insert(list)
	}

	fun deleteCallerInfos(infos: List<CallerInfo>) {
		var list: ArrayList<CallerInfoEntity?> = ArrayList()
		for (business in infos) {
			mapper.from(business)?.let {
				list.add(it)
			}
		}

		callerInfoDao.delete(list)
	}

	/**
	 * Only the change id is removed and the version is kept, so the next sync re-reads every page
	 * of the current version.
	 */
	fun clean() {
		prefs.edit()
			.remove(CALLER_INFO_LAST_CHANGE_ID)
			.apply()
	}

	fun deleteInactiveCallerInfos() {
		callerInfoDao.deleteInactive()
	}

	/**
	 * Strips non-digits, so "+41 44 123 45 67" becomes 41441234567; an empty or over-long digit
	 * string throws, is logged, and gives null.
	 */
	fun getCallerInfo(phoneNumber: String): CallerInfoEntity? {
		val phoneTrace = FirebasePerformance.getInstance().newTrace("call_lookup_db")
		phoneTrace.start()
		var entry: CallerInfoEntity? = null
		try {
			//clean non-numeric items
			val numberShort = phoneNumber.replace("\\D".toRegex(), "")
				.toLong()
			//query
			entry = callerInfoDao.get(numberShort)
			phoneTrace.incrementMetric("found", 1)
			phoneTrace.stop()
		} catch (t: Throwable) {
			Log.e(
				TAG,
				"CallIdentifierManager lookup - Error getting phone number from database: " + t.localizedMessage
			)

			phoneTrace.incrementMetric("not found", 1)
			phoneTrace.stop()
		}
		return entry
	}

	fun lookup(phoneNumber: String): CallerInfoEntity? {
		Log.d(TAG, "lookup($phoneNumber)")
		val found = getCallerInfo(phoneNumber)

		return found
	}

	companion object {
		/**
		 * initialize ignores later calls while an instance exists, and destroy clears it so that a
		 * fresh one can be created.
		 */
		@Volatile
		private var INSTANCE: CallIdentifierManager? = null

		@JvmStatic
		fun initialize(callerInfoDao: CallerInfoDao, prefs: SharedPreferences) {
			if (INSTANCE == null) {
				INSTANCE = CallIdentifierManager(callerInfoDao, prefs)
			}
		}

		@JvmStatic
		@Throws(IllegalStateException::class)
		fun getInstance(): CallIdentifierManager {
			return if (INSTANCE != null) {
				INSTANCE!!
			} else {
				throw IllegalStateException("CallIdentifierManager has to be initialized!")
			}
		}

		@JvmStatic
		fun destroy() {
			if (INSTANCE != null) {
				INSTANCE = null
			}
		}
	}
}
