/*
 * Carries a cache entry's keys, etag and timestamps without its data payload.
 */
package ch.local.android.repository

data class DataCacheInfo(val collection: String,
                         val name: String,
                         val etag: String?,
                         val lastUpdated: Long,
                         val lastRead: Long)
