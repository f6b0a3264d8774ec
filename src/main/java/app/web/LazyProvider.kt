package app.web

import D2.m_2
import M0.u_2
import app.core.AppComponent
import ch.local.android.utilities.ErrorReporter
import java.util.concurrent.TimeUnit

/**
 * Runs one of three builds chosen by kind: 0 returns the work manager, 1 sets up remote config,
 * any other value returns the initialized instance or throws.
 */
internal class LazyProvider(private val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> return AppComponent.instance.workManager.value
            1 -> {
                val holder = RemoteConfigHolder()
                try {
                    val firebaseRemoteConfig = (P2.g_2.c().b(L3.i::class.java) as L3.i).a()
                    holder.config = firebaseRemoteConfig
                    val builder = L3.f_2()
                    builder.a = M3.h.i
                    val settings = L3.f_2()
                    settings.a = builder.a
                    firebaseRemoteConfig?.let {
                        val applySettings = I3.j_2(it, 1, settings)
                        Q1.g_2.i(it.b, applySettings)
                    }

                    firebaseRemoteConfig?.c(mapOf("work_manager_enabled" to true))
                    // 3600 is one hour in seconds.
                    firebaseRemoteConfig?.let { it.a(TimeUnit.HOURS.toSeconds(1L)).b(m_2(11, holder)) }
                } catch (e: Throwable) {
                    ErrorReporter.reportError("RemoteConfigDownload", "Could not download remote config data", e)
                }
                // Returned even when the block above threw, so the holder may carry no config.
                return holder
            }
            else -> {
                val lock = u_2.m
                return synchronized(lock) {
                    // Either instance counts. Both are read under the lock.
                    u_2.k ?: u_2.l
                } ?: throw IllegalStateException("WorkManager is not initialized properly.  The most likely cause is that you disabled WorkManagerInitializer in your manifest but forgot to call WorkManager#initialize in your Application#onCreate or a ContentProvider.")
            }
        }
    }
}
