package ch.local.android.ui.prescomp

/**
 * To implement by components that provide additional parameters.
 */
interface ParamProducer {

    /**
     * Keys and values are strings supplied by the implementing component; a name it lacks is a null key.
     */
    fun getParameters(): Map<String?, String?>
}
