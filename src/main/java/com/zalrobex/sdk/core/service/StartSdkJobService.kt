package com.zalrobex.sdk.core.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.zalrobex.weplansdk.Logger
import com.zalrobex.weplansdk.ServiceRegistry

/** The SDK's start job (270787): once the device has a network, it starts the SDK's host service. */
class StartSdkJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        startHostService(this)
        return false
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val JOB_ID = 270787

        /** Replaces any pending start job by one that needs any network and survives a reboot. */
        @JvmStatic
        fun schedule(context: Context) {
            val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            jobScheduler.cancel(JOB_ID)
            val builder = JobInfo.Builder(JOB_ID, ComponentName(context, StartSdkJobService::class.java))
                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                .setPersisted(true)
                .setRequiresCharging(false)
            jobScheduler.schedule(builder.build())
        }

        @JvmStatic
        fun startHostService(context: Context) {
            try {
                context.startForegroundService(Intent().setClassName(context, ServiceRegistry.SERVICE_CLASS_NAME))
            } catch (e: RuntimeException) {
                Logger.error("SDK service not started", e)
            }
        }
    }
}
