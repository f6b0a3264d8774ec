package ch.local.android.callidentifier.entity

/** A row of the table caller_info_lookup: a caller known offline, keyed by its number's digits. */
open class CallerInfoEntity {
    var number: Long = 0
    var name: String? = null
    var category: String? = null
    var address: String? = null
    var emoji: String? = null
    var type: String? = null
    var action: String? = null
}
