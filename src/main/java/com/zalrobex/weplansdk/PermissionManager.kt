package com.zalrobex.weplansdk

import android.Manifest
import android.app.PendingIntent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import unnamed.AutoRevokeHelper
import unnamed.SdkTaskRunner

/** The permissions the SDK works with, as this app holds them. */
object PermissionManager {

    class Permissions(private val context: Context) {
        private fun granted(permission: String): Boolean =
            context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED

        fun hasFineLocation(): Boolean = granted(Manifest.permission.ACCESS_FINE_LOCATION)

        fun hasCoarseLocation(): Boolean = granted(Manifest.permission.ACCESS_COARSE_LOCATION)

        fun hasLocationPermissions(): Boolean = hasFineLocation() || hasCoarseLocation()

        /** Before Android 10 location held in the foreground holds in the background too. */
        fun hasBackgroundLocation(): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) granted(Manifest.permission.ACCESS_BACKGROUND_LOCATION)
            else hasLocationPermissions()
    }

    @JvmStatic
    fun permissions(context: Context): Permissions = Permissions(context)

    /** Which work mode the SDK's jobs can take. */
    class WorkModeStatus(private val context: Context) {
        /** A job can sample with the app in the background only with location held in the background. */
        fun isJobSchedulerAvailable(): Boolean = permissions(context).hasBackgroundLocation()
    }

    @JvmStatic
    fun getWorkModeStatus(context: Context): WorkModeStatus = WorkModeStatus(context)

    /** The first commit's body, SdkTaskRunner 22, off the calling thread (doAsync): stores the mode, tells the host. */
    @JvmStatic
    fun setWorkMode(context: Context, workMode: SdkWorkMode) {
        AutoRevokeHelper.dispatch(context, SdkTaskRunner(22, context, workMode))
    }

    @JvmStatic
    fun targetSdk(context: Context): Int = context.applicationInfo.targetSdkVersion

    /** FLAG_IMMUTABLE from Android 12 on, FLAG_UPDATE_CURRENT before. */
    @JvmStatic
    fun getPendingIntentFlags(context: Context): Int =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_UPDATE_CURRENT
}
