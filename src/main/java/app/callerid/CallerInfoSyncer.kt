/*
 * Pulls caller records from the sync API page by page and mirrors them into the local DAO, keeping
 * a version number and a change-id cursor in SharedPreferences so that the next call resumes where
 * this one stopped. Each loop pass builds the shared ApiClient if it is missing, then requests up
 * to 10000 records after the current cursor. When the server reports a different version, the
 * table is wiped, the cursor is reset and the loop starts over. Otherwise the page is inserted and
 * the cursor advances, until no data or no next change id remains.
 */
package app.callerid

import android.content.SharedPreferences
import app.web.ServerConfig
import ch.local.android.callidentifier.entity.CallerInfoEntity
import app.network.ApiClient
import app.network.HttpClientProvider
import ch.local.android.backend.api.SyncApi
import ch.local.android.callidentifier.CallerInfoDao
import ch.local.android.utilities.AppLogger
import ch.local.android.utilities.DeviceInfo
import com.google.gson.GsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class CallerInfoSyncer (
    val dao: CallerInfoDao,
    val prefs: SharedPreferences,
) {
    val tag = DeviceInfo.getLogTag(CallerInfoSyncer::class.java)

    /**
     * Runs on the calling thread because execute() is synchronous.
     */
    fun sync(): Boolean {
        return this.sync(dao, prefs)
    }

    private fun sync(dao: CallerInfoDao, preferences: SharedPreferences): Boolean {
        val limit = 10000
        val workspaceId = 1
        // Cursor state is read once here and kept in locals; prefs are written back only as pages
        // or version changes are applied.
        var lastVersion = preferences.getInt("caller_info_last_version", 0)
        var lastChangeId = preferences.getString("caller_info_last_change_id", "") ?: ""

        while (true) {
            // create the shared API client on first use
            if (ApiClient.instance == null) {
                val client = ApiClient()
                client.gson = GsonBuilder().create()
                val builder = Retrofit.Builder()
                    .baseUrl(ServerConfig.current.baseUrl)
                if (HttpClientProvider.instance == null) {
                    HttpClientProvider.instance = HttpClientProvider()
                }
                client.syncApi = builder
                    .client(HttpClientProvider.instance!!.client)
                    .addConverterFactory(GsonConverterFactory.create(client.gson))
                    .build()
                    .create(SyncApi::class.java)
                ApiClient.instance = client
            }

            // If execute() throws an IOException, it propagates out of sync instead of producing a
            // false result.
            val response = ApiClient.instance!!.syncApi.callerIds(workspaceId, lastVersion, lastChangeId, limit)
                .execute()

            if (!response.raw().isSuccessful) {
                return false
            }

            val result = response.body() ?: return false
            // If meta or its version is missing, the page counts as the same version and is
            // processed normally.
            val version = result.meta?.version ?: lastVersion
            // Example: stored version 3, server reports 4, so the table is emptied, version 4 is
            // saved with a blank cursor, and the loop requests from the start again.
            if (version != lastVersion) {
                if (tag != null) {
                    AppLogger.info(tag, "version changed")
                }
                dao.deleteAll()
                preferences.edit()
                    .putString("caller_info_last_change_id", "")
                    .putInt("caller_info_last_version", version)
                    .apply()

                lastVersion = version
                lastChangeId = ""
                // This page was fetched against the old version, so it is skipped rather than
                // inserted.
                continue
            }

            if (result.data == null || result.data!!.isEmpty()) {
                return true
            }

            val entities = result.data!!.map { ci ->
                CallerInfoEntity().apply {
                    number = ci.number
                    name = ci.name
                    category = ci.category
                    address = ci.address
                    emoji = ci.emoji
                    type = ci.type
                    action = ci.action
                }
            }

            // Rows are stored before the cursor is saved, so a failure on a later page resumes
            // after the last saved change id.
            dao.insert(entities)
            dao.deleteInactive()

            lastChangeId = result.meta?.nextChangeId ?: ""
            // On the last page the cursor is not written, so the stored change id stays at the
            // previous page's value.
            if (lastChangeId == "") {
                return true
            }

            preferences.edit()
                .putString("caller_info_last_change_id", lastChangeId)
                .apply()
        }
    }

    companion object {
        /**
         * Makes writes to the shared instance visible across threads.
         */
        @Volatile
        var instance: CallerInfoSyncer? = null
    }
}
