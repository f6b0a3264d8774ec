/*
 * Switches a fixed set of WorkManager's manifest components on or off through PackageManager.
 */
@file:JvmName("LocalAppKt")

package ch.local.android

import android.content.ComponentName
import android.content.Context
import android.content.pm.PackageManager

/**
 * The context falls back to LocalApp.thisApp, and the function returns when both are null; every
 * throwable is swallowed, so callers never see a failure.
 */
fun changeWorkManagerState(context: Context?, shouldEnable: Boolean) {
    try {
        // Fully qualified class names; the escaped $ names nested classes.
        val privateContract = listOf("androidx.work.impl.WorkManagerInitializer", "androidx.work.impl.background.systemalarm.SystemAlarmService", "androidx.work.impl.background.systemjob.SystemJobService", "androidx.work.impl.utils.ForceStopRunnable\$BroadcastReceiver", "androidx.work.impl.background.systemalarm.ConstraintProxy\$BatteryChargingProxy", "androidx.work.impl.background.systemalarm.ConstraintProxy\$BatteryNotLowProxy", "androidx.work.impl.background.systemalarm.ConstraintProxy\$StorageNotLowProxy", "androidx.work.impl.background.systemalarm.ConstraintProxy\$NetworkStateProxy", "androidx.work.impl.background.systemalarm.RescheduleReceiver", "androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver")

        // Sets each component on its own with DONT_KILL_APP so the app process keeps running; a
        // throw on one component is ignored and the loop carries on with the rest.
        fun changeWorkManagerServiceState(packageManager: PackageManager, context: Context, state: Int) {
            privateContract.forEach {
                try {
                    packageManager.setComponentEnabledSetting(
                        ComponentName(context, it), state, PackageManager.DONT_KILL_APP
                    )
                } catch (_: Throwable) {
                    //Ignore if this don't work
                }
            }
        }

        val context = context ?: LocalApp.thisApp ?: return
        val packageManager = context.packageManager

        // Enabling restores the manifest default instead of forcing an enabled state.
        val state = if (shouldEnable) {
            PackageManager.COMPONENT_ENABLED_STATE_DEFAULT
        } else {
            PackageManager.COMPONENT_ENABLED_STATE_DISABLED
        }

        // the first component tells whether the whole set already has the wanted state
        val shouldContinue =
            packageManager.getComponentEnabledSetting(ComponentName(context, privateContract.first())) != state

        // Only the first component is read, so a second call to disable does nothing, even if
        // later components differ.
        if (shouldContinue) {
            changeWorkManagerServiceState(packageManager, context, state)
        }
    } catch (throwable: Throwable) {
        //ignore if is doing something wrong
    }
}
