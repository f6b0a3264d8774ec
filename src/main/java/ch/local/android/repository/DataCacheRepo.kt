/*
 * Wraps a DataCacheDao: lookups default to the "main" collection and mark the entry read.
 */
package ch.local.android.repository

class DataCacheRepo constructor(val dataCacheDao: DataCacheDao) {

    @JvmOverloads
    fun find(name: String, collection: String = "main") : DataCache? {
        return dataCacheDao.findAndUpdate(name, collection)
    }

    fun save(dataCache: DataCache) {
        dataCache.apply {
            // One clock reading sets both fields, so a saved entry starts with lastRead equal to
            // lastUpdated before insert.
            val now = System.currentTimeMillis()
            lastRead = now
            lastUpdated = now
            dataCacheDao.insert(dataCache) }
    }

    fun clearCollection(collection: String) {
        dataCacheDao.clearCollection(collection)
    }

    fun clearAll() {
        dataCacheDao.clear()
    }

}
