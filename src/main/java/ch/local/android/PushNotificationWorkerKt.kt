/*
 * Shares the work name and input key used by the push token worker, and runs blocks off the main
 * thread.
 */
@file:JvmName("PushNotificationWorkerKt")

package ch.local.android

import android.os.AsyncTask
import android.os.Looper

internal const val PUSH_NOTIF_WORK_NAME = "push_notif_worker"
internal const val KEY_PUSH_NOTIF_TOKEN = "push_notif_token"

internal fun ensureBackground(block: () -> Unit) {
    // On the main thread the block goes to a thread pool; otherwise it runs inline and
    // synchronously.
    if (Thread.currentThread() == Looper.getMainLooper().thread) {
        AsyncTask.THREAD_POOL_EXECUTOR.execute { block() }  // Run on background thread
    } else {
        block()
    }
}
