package ch.local.android.ui.prescomp

/**
 * To implement by components that provide additional parameters.
 */
interface ParamProducer {

    /**
     * Keys and values are non-null strings supplied by the implementing component.
     */
    fun getParameters(): Map<String, String>
}
