package com.lorsatia.tbird.sdk.job;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;

import tbird.sdk.core.base.config.timing.TimingConfig;
import tbird.sdk.core.base.platform.runtime.SdkRuntime;
import tbird.sdk.core.engine.support.JobIds;

/**
 * Uses JobScheduler, which needs API 21.
 */
@TargetApi(21)
public class TweetyBirdCollectionJobService extends BaseJobService {

    /**
     * Static, so it is shared by all instances and is zero after a process start, which lets the
     * first interval check pass.
     */
    private static long lastRunTime;

    /**
     * Allows a run only after minRunInterval ms since the last start or stop, and only for the job
     * id that matches the charging mode. The standard job is refused when charging is required,
     * the charging job when it is not, and any other id passes once the interval has elapsed.
     */
    public static boolean canRunJob(Context context, int jobId) {
        if (System.currentTimeMillis() - lastRunTime >= BaseJobService.minRunInterval) {
            if (jobId == JobIds.collectionJobId && BaseJobService.requiresCharging(context)) return false;
            return jobId != JobIds.chargingCollectionJobId || BaseJobService.requiresCharging(context);
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public static void schedule(final Context context) {
        final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            JobInfo jobInfo = null;
            int obsoleteJobId;
            if (!BaseJobService.requiresCharging(context)) {
                int standardJobId = JobIds.collectionJobId;
                // An already scheduled job is left untouched, so repeated calls do not reset its
                // period or backoff.
                if (!BaseJobService.isScheduled(jobScheduler, standardJobId)) {
                    // Backoff policy 1 is exponential. The initial delay is backoffStep * 5 ms,
                    // for example 1000 gives 5000 ms.
                    jobInfo = new JobInfo.Builder(standardJobId, new ComponentName(context, TweetyBirdCollectionJobService.class))
                            .setBackoffCriteria(TimingConfig.backoffStep * 5L, 1)
                            .setPeriodic(TimingConfig.collectionPeriod)
                            .setPersisted(BaseJobService.canPersist(context)).build();
                }
                obsoleteJobId = JobIds.chargingCollectionJobId;
            } else {
                int chargingJobId = JobIds.chargingCollectionJobId;
                if (!BaseJobService.isScheduled(jobScheduler, chargingJobId)) {
                    jobInfo = new JobInfo.Builder(chargingJobId, new ComponentName(context, TweetyBirdCollectionJobService.class))
                            .setBackoffCriteria(TimingConfig.backoffStep * 5L, 1)
                            .setPeriodic(TimingConfig.collectionPeriod)
                            .setRequiresCharging(true).setPersisted(BaseJobService.canPersist(context)).build();
                }
                obsoleteJobId = JobIds.collectionJobId;
            }
            // Cancelling an id that is not scheduled has no effect, so this runs in both branches.
            jobScheduler.cancel(obsoleteJobId);
            if (jobInfo != null) {
                jobScheduler.schedule(jobInfo);
            }
        }
    }

    public static void cancelJobs(Context context) {
        final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            jobScheduler.cancel(JobIds.collectionJobId);
            jobScheduler.cancel(JobIds.chargingCollectionJobId);
        }
    }

    @Override
    protected final String getTag() {
        return "TBCollectionJobService";
    }

    @Override
    protected final void setRunning(boolean running) {
        // Every call, true or false, stamps lastRunTime, which is the value canRunJob measures
        // from.
        lastRunTime = System.currentTimeMillis();
        this.running = running;
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {
        if (jobParameters != null) {
            jobParameters.getJobId();
        }
        this.jobParameters = jobParameters;
        // Only one collection runs at a time across both job ids. Returning false tells the
        // scheduler there is no ongoing work.
        if (BaseJobService.collectionStarted) {
            return false;
        }
        // The flag takes runWhenReady's result, so if that returns false a later start can try
        // again.
        BaseJobService.collectionStarted = SdkRuntime.runWhenReady(this,
                new Handler(getMainLooper()),
                new CollectionRunnable(this)
        );
        return BaseJobService.collectionStarted;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // A stop also counts as a run for the minRunInterval check.
        lastRunTime = System.currentTimeMillis();
        return super.onStopJob(jobParameters);
    }

}
