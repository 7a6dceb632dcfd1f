/*
 * Schedules a persisted JobScheduler job that runs one SDK sampling pass, then ends it either when
 * the sampler calls back or after a ten-second timeout, whichever comes first. scheduleSampling
 * picks the job shape from whether the database can generate data: a periodic job if it can, an
 * immediate one-shot job if not. On start, the service records the current work mode in session
 * and user properties before sampling begins. The stored JobParameters and the main-looper handler
 * are shared by the timeout runnable and onStopJob.
 */
package com.zalrobex.sdk.core.domain.controller.sampling

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.zalrobex.sdk.core.repository.sqlite.SdkDatabaseAvailability
import com.zalrobex.weplansdk.PermissionManager
import com.zalrobex.weplansdk.PrimaryPropertyKey
import com.zalrobex.weplansdk.SdkEvents
import com.zalrobex.weplansdk.SdkSampler
import com.zalrobex.weplansdk.SdkSamplerProvider
import com.zalrobex.weplansdk.SdkWorkMode
import unnamed.AttributeStore
import unnamed.RunState as SamplingPhase
import unnamed.SdkServices as SdkEnvironment
import unnamed.UserPropertyKey as SecondaryPropertyKey
import unnamed.UserPropertyMap

object SdkSamplingController {

    fun scheduleSampling(context: Context) {
        val jobScheduler = context.getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
        // Cancelling the job with this id first makes the new JobInfo, periodic or one-shot,
        // replace whatever was scheduled before.
        jobScheduler.cancel(27071987)

        val builder = JobInfo.Builder(27071987, ComponentName(context, SdkSampleJobService::class.java))
            .setPersisted(true)
            .setRequiresCharging(false)
            .setBackoffCriteria(10000L, JobInfo.BACKOFF_POLICY_LINEAR)

        if (SdkDatabaseAvailability.INSTANCE.canGenerateData(context)) {
            // 900000 ms is 15 minutes, the shortest period JobScheduler accepts for periodic jobs.
            builder.setPeriodic(900000L)
        } else {
            // A zero override deadline lets the one-shot job run as soon as possible, without
            // waiting on other constraints.
            builder.setOverrideDeadline(0L)
        }

        jobScheduler.schedule(builder.build())
    }

    class SdkSampleJobService : JobService() {

        private var jobParameters: JobParameters? = null
        private val sdkProvider: SdkSampler by lazy { SdkSamplerProvider.get(baseContext) }
        private val handler: Handler by lazy { Handler(Looper.getMainLooper()) }
        /**
         * Timeout path: announces the End phase and finishes the job without asking for a
         * reschedule, swallowing any exception from jobFinished.
         */
        private val stopRunnable: Runnable by lazy {
            Runnable {
                SdkEvents.Sampling.notifier.publish(SamplingPhase.End)
                try {
                    jobParameters?.let {
                        jobFinished(it, false)
                    }
                } catch (e: Exception) {
                }
            }
        }

        override fun onStopJob(params: JobParameters?): Boolean {
            try {
                // Removing the pending timeout stops it from calling jobFinished after the system
                // has already stopped the job; returning true asks the system to reschedule it.
                handler.removeCallbacks(stopRunnable)
            } catch (e: Exception) {
            }
            return true
        }

        override fun onStartJob(params: JobParameters?): Boolean {
            // The work mode is recomputed on every run, so a change in JobScheduler availability
            // shows up in the properties written next.
            val workMode: SdkWorkMode = if (PermissionManager.getWorkModeStatus(this).isJobSchedulerAvailable()) SdkWorkMode.JobScheduler else SdkWorkMode.JobForegroundApp

            PermissionManager.setWorkMode(this, workMode)

            val propertiesUpdater = SdkEnvironment.get(this).getPropertiesUpdater()
            propertiesUpdater.setSessionParams {
                (it as AttributeStore).putStringAttribute(PrimaryPropertyKey.SdkWorkMode.number, workMode.getValue())
            }
            propertiesUpdater.setUserProperties {
                (it as UserPropertyMap).putUserProperty(SecondaryPropertyKey.SDK_WORK_MODE, workMode.getValue())
            }

            startSampling(params)
            // Returning true tells the system the work continues asynchronously until jobFinished
            // is called.
            return true
        }

        private fun startSampling(jobParameters: JobParameters?) {
            this.jobParameters = jobParameters
            // Arms the ten-second timeout before sampling starts, so a sampler that never calls
            // back still ends the job.
            handler.postDelayed(stopRunnable, 10000L)
            // The first lambda publishes the Start phase; the trailing lambda finishes the job
            // without a reschedule.
            sdkProvider.sample({ SdkEvents.Sampling.notifier.publish(SamplingPhase.Start) }) {
                jobFinished(jobParameters, false)
            }
        }

        override fun onNetworkChanged(params: JobParameters) {
        }
    }

}
