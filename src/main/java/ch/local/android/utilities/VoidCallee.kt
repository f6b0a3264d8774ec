package ch.local.android.utilities

/**
 * VoidCallee defines an interface for java to interface with that allows for a call with no return
 */
interface VoidCallee {
    @Throws(Exception::class)
    fun call()
}
