package com.zalrobex.sdk.core.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import android.content.Intent
import com.zalrobex.weplansdk.Logger
import com.zalrobex.weplansdk.ServiceRegistry
import com.zalrobex.weplansdk.WeplanSdkInit
import unnamed.AutoRevokeHelper
import unnamed.SdkAction

/**
 * The SDK's start job (270787): once the device has a network, it starts the SDK's host service while the SDK
 * may start (the first commit's job work, SdkCollectorLambda 4, checks that first).
 */
class StartSdkJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        if (WeplanSdkInit.canInitSdk(this)) startHostService(this)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val JOB_ID = 270787

        /** Replaces any pending start job by one that needs any network and survives a reboot (SdkAction 3, off the calling thread). */
        @JvmStatic
        fun schedule(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 3))
        }

        @JvmStatic
        fun startHostService(context: Context) {
            try {
                context.startForegroundService(Intent(context, ServiceRegistry.serviceClass()))
            } catch (e: RuntimeException) {
                Logger.error("SDK service not started", e)
            }
        }
    }
}
