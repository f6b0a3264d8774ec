/*
 * Declares storage for DataCache entries by collection and name; the default findAndUpdate stamps
 * the read time only when an entry is found.
 */
package ch.local.android.repository

interface DataCacheDao {

    fun find(collection: String?, name: String) : DataCache?

    fun findAndUpdate(name: String, collection: String = "main") : DataCache? {
        val datacache: DataCache? = find(collection, name)

        if (datacache != null)
            updateRead(collection, name, System.currentTimeMillis())

        return datacache
    }

    fun insert(dataCache: DataCache)

    fun updateRead(collection: String, name: String, now: Long)

    fun clearCollection(collection: String)

    fun clear()
}
