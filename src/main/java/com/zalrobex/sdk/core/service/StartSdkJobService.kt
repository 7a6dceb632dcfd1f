package com.zalrobex.sdk.core.service

import android.app.job.JobParameters
import android.app.job.JobService
import android.content.Context
import unnamed.AutoRevokeHelper
import unnamed.SdkAction
import unnamed.SdkCollectorLambda

/**
 * The SDK's start job (270787): once the device has a network, it runs the first commit's job work
 * (SdkCollectorLambda 4) off the main thread: while the SDK may start, that binds the SDK's host service with
 * the SDK's account; then the job finishes.
 */
class StartSdkJobService : JobService() {

    override fun onStartJob(params: JobParameters?): Boolean {
        AutoRevokeHelper.execute(this, SdkCollectorLambda(4, this, params))
        return true
    }

    override fun onStopJob(params: JobParameters?): Boolean = false

    companion object {
        const val JOB_ID = 270787

        /** Replaces any pending start job by one that needs any network and survives a reboot (SdkAction 3, off the calling thread). */
        @JvmStatic
        fun schedule(context: Context) {
            AutoRevokeHelper.t(this, SdkAction(context, 3))
        }
    }
}
