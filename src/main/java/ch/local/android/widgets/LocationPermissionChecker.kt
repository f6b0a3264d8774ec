/*
 * Reports whether the app holds fine or coarse location permission; either one is enough. The
 * object can also be called as a function from Context to Boolean, which simply forwards to
 * hasLocationPermission.
 */
package ch.local.android.widgets

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

internal object LocationPermissionChecker : (Context) -> Boolean {
    override fun invoke(context: Context): Boolean {
        return hasLocationPermission(context)
    }

    fun hasLocationPermission(context: Context): Boolean {
        val permissionCheck1 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        val permissionCheck2 = ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION)
        return permissionCheck1 == PackageManager.PERMISSION_GRANTED || permissionCheck2 == PackageManager.PERMISSION_GRANTED
    }
}
