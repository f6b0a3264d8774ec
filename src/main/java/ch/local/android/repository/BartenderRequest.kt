/*
 * Describes one request by path and query map, with an optional cache name, a behaviour and an
 * etag set after construction.
 */
package ch.local.android.repository

import ch.local.android.garnish.action.Behavior

class BartenderRequest(val path: String, val query: Map<String, String>, val cacheName: String?, val behaviour: Behavior) {

    var etag: String? = null

    constructor(path: String, query: Map<String, String>, cacheName: String?) : this(path, query, cacheName, Behavior())

}
