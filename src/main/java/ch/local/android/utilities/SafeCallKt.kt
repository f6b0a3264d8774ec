/*
 * Runs a callee and swallows any Throwable; the typed form returns the fallback silently, and the
 * VoidCallee form logs the error.
 */
@file:JvmName("SafeCallKt")

package ch.local.android.utilities

import android.util.Log

fun <T> call(call: Callee<T>, fallback: T): T {
    return try {
        call.call()
    } catch (e: Throwable) {
        fallback
    }
}

fun call(call: VoidCallee) {
    try {
        call.call()
    } catch (e: Throwable) {
        Log.e("HIDDEN", "safeCall", e)
    }
}
