package ch.local.android.garnish.model.output

/**
 * Parsed component with action and data.
 */
internal class Component<T>(
        var type: String
) {
    var identifier: String? = null
    var data: T? = null
    var action: Action<*>? = null
    /**
     * Children are star-projected, so each may hold a different data type.
     */
    var components: List<Component<*>>? = null
}
