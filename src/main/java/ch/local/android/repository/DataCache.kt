/*
 * Holds a cached string payload keyed by collection and name, with its etag; the short constructor
 * uses the "main" collection.
 */
package ch.local.android.repository

data class DataCache(val collection: String,
                     val name: String,
                     val etag: String?,
                     val data: String?) {

    /**
     * Declared in the body, so data-class equals, hashCode and copy ignore both timestamps.
     */
    var lastUpdated: Long = 0

    var lastRead: Long = 0

    constructor(name: String, etag: String?, data: String) : this("main", name, etag, data)
}
