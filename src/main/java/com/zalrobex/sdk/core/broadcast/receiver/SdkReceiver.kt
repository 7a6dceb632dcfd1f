package com.zalrobex.sdk.core.broadcast.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Process
import com.zalrobex.sdk.core.domain.controller.sampling.SdkSamplingController
import com.zalrobex.sdk.core.service.StartSdkJobService
import com.zalrobex.utils.init.repository.config.BuildSdkConfigRepositoryKt
import com.zalrobex.weplansdk.ServiceRegistry
import unnamed.AutoRevokeHelper
import unnamed.SdkAction

/**
 * Starts and stops the SDK's host service, on a broadcast of this app that carries its client id:
 * start schedules the SDK's start job (the sampling job where the service can't be started in the foreground),
 * stop stops the service and ends the SDK's process.
 */
class SdkReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val clientId = clientId(context)
        // Handled only when the sdkClientId extra equals this app's client id, which is not empty.
        if ((intent.getStringExtra(EXTRA_CLIENT_ID) ?: "") != clientId || clientId.isEmpty()) {
            return
        }
        when (actionOf(intent)) {
            ACTION_START -> if (canStartForeground(context)) {
                StartSdkJobService.schedule(context.applicationContext)
            } else {
                // Without the service's foreground permission only the sampling job is scheduled.
                SdkSamplingController.scheduleSampling(context)
            }
            ACTION_STOP -> {
                try {
                    context.applicationContext.stopService(Intent(context, ServiceRegistry.serviceClass()))
                } catch (e: IllegalArgumentException) {
                }
                // The receiver runs in the SDK's process (SdkAction 5 sends the stop only while that runs): it ends it.
                Process.killProcess(Process.myPid())
            }
        }
    }

    /** From Android 14, for an app that targets it, the service needs FOREGROUND_SERVICE_LOCATION declared. */
    private fun canStartForeground(context: Context): Boolean {
        if (Build.VERSION.SDK_INT < 34 || context.applicationInfo.targetSdkVersion < 34) return true
        return try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
                .requestedPermissions?.contains("android.permission.FOREGROUND_SERVICE_LOCATION") == true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    companion object {
        const val ACTION = "com.synodor.app.internetspeedmonitor.zalrobex.weplansdk.sdk"
        const val EXTRA_TYPE = "sdkType"
        const val EXTRA_CLIENT_ID = "sdkClientId"
        const val ACTION_STOP = 0
        const val ACTION_START = 1

        @JvmStatic
        fun createIntent(context: Context): Intent = Intent(ACTION).setPackage(context.packageName)

        @JvmStatic
        fun actionOf(intent: Intent): Int = intent.getIntExtra(EXTRA_TYPE, -1)

        /** Sends the start broadcast (SdkAction 1, off the calling thread). */
        @JvmStatic
        fun start(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 1))
        }

        /** Sends the stop broadcast (SdkAction 2, off the calling thread). */
        @JvmStatic
        fun stop(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 2))
        }

        private fun clientId(context: Context): String = try {
            BuildSdkConfigRepositoryKt.getSdkConfig(context).clientId
        } catch (e: RuntimeException) {
            ""
        }
    }
}
