/*
 * Keeps one process-wide Android Bundle of analytics parameters that callers patch from Gson JSON
 * or from Kotlin maps, then flatten for sending. Both update paths walk their input recursively: a
 * null value removes its key, a nested object or map merges into the child Bundle stored under the
 * same key, and a supported scalar overwrites. extract copies the stored tree into a new flat
 * Bundle. clear empties the shared state, and get hands out the live instance itself.
 */
package ch.local.android.tracking

import android.os.Bundle

import ch.local.android.utilities.Log

import com.google.gson.JsonObject

object FirebaseAnalyticsBundle {

    /**
     * Shared by every caller because the enclosing object is a singleton.
     */
    private val bundle = Bundle()

    fun get(): Bundle {
        return bundle
    }

    fun clear() {
        bundle.clear()
    }

    fun update(json: JsonObject?) {
        merge(json, bundle)
    }

    private fun merge(json: JsonObject?, bundle: Bundle?): Bundle {
        // A null bundle means no child exists yet under this key, so a fresh one is built and
        // returned for the caller to store.
        var bundleToUse = bundle ?: Bundle()
        if (json != null) {
            val jsonElements = json.entrySet()
            if (jsonElements != null) {
                for (entry in jsonElements) {
                    val key = entry.key
                    val value = entry.value
                    // Arrays are logged and skipped, so the key keeps whatever value it held
                    // before.
                    if (value.isJsonArray) {
                        Log.e(
                            "FirebaseAnalyticsBundle",
                            "merge_analytics",
                            Exception("Can't be an array")
                        )
                    } else if (value.isJsonNull) {
                        bundleToUse.remove(key)
                    } else if (value.isJsonObject) {
                        // Recursion merges into the existing child, so a stored a={x=1.0} updated
                        // with {"a":{"y":true}} becomes a={x=1.0,y=true}.
                        bundleToUse.putBundle(key, merge(value.asJsonObject, bundleToUse.getBundle(key)))
                    } else if (value.isJsonPrimitive) {
                        val primitive = value.asJsonPrimitive
                        if (primitive.isBoolean) {
                            bundleToUse.putBoolean(key, primitive.asBoolean)
                        } else if (primitive.isNumber) {
                            // Every JSON number is stored as a double, so 3 becomes 3.0.
                            bundleToUse.putDouble(key, primitive.asDouble)
                        } else if (primitive.isString) {
                            bundleToUse.putString(key, primitive.asString)
                        }
                    }
                }
            }
        }
        return bundleToUse
    }

    fun update(data: Map<String, Any?>?) {
        merge(data, bundle)
    }

    fun extract(): Bundle {
        return extractPart(null, bundle, Bundle())
    }

    // Copies the values into outputBundle, flattening nested bundles into it
    private fun extractPart(
        parentName: String?, bundle: Bundle, outputBundle: Bundle
    ): Bundle {
        // Nested keys are written beside top-level ones without any prefix, so {a={x=1.0}, b=true}
        // extracts as {x=1.0, b=true}. A nested key that matches another key keeps whichever value
        // is written last.
        for (key in bundle.keySet()) {
            val value = bundle[key]
            if (value is List<*>) {
                Log.e(
                    "FirebaseAnalyticsBundle", "merge_data", Exception("Can't be an array")
                )
            } else if (value == null) {
                outputBundle.remove(key)
            } else if (value is Bundle) {
                extractPart(key, value, outputBundle)
            } else if (value is Boolean) {
                outputBundle.putBoolean(key, value)
            } else if (value is String) {
                outputBundle.putString(key, value)
            } else if (value is Double) {
                outputBundle.putDouble(key, value)
            }
        }
        return outputBundle
    }

    private fun merge(data: Map<String, Any?>?, bundle: Bundle?): Bundle {
        var bundleToUse = bundle ?: Bundle()
        if (data != null) {
            for (entry in data.entries) {
                val key = entry.key
                val value = entry.value
                if (value is List<*>) {
                    Log.e(
                        "FirebaseAnalyticsBundle", "merge_data", Exception("Can't be an array")
                    )
                } else if (value == null) {
                    bundleToUse.remove(key)
                } else if (value is Map<*, *>) {
                    @Suppress("UNCHECKED_CAST")
                    bundleToUse.putBundle(key, merge(value as Map<String, Any?>, bundleToUse.getBundle(key)))
                } else if (value is Boolean) {
                    bundleToUse.putBoolean(key, value)
                } else if (value is String) {
                    bundleToUse.putString(key, value)
                } else if (value is Double) {
                    bundleToUse.putDouble(key, value)
                }
            }
        }
        return bundleToUse
    }

    fun String.getNext(): List<String> {
        // "a.b.c" splits into [a, b, c].
        return split(".")
    }

    fun String.removeFirst(item: String): String {
        // "a.b.c".removeFirst("a") gives "b.c". If the string does not start with item, only a
        // leading dot is stripped.
        return removePrefix(item).removePrefix(".")
    }
}
