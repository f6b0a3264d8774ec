/*
 * Single-method task that returns a T and is allowed to throw.
 */
package ch.local.android.utilities

interface Callee<T> {
    @Throws(Exception::class)
    fun call(): T
}
