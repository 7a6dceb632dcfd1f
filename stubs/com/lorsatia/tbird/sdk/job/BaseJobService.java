package com.lorsatia.tbird.sdk.job;

import android.Manifest;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.app.job.JobService;
import android.content.Context;
import android.content.pm.PackageManager;

import tbird.sdk.core.base.config.model.EngineConfiguration;
import tbird.sdk.core.engine.api.ConfigurationLoader;

/** Part of the stand-in of the TweetyBird SDK (not served), as far as its entry points call it. The state and helpers that the SDK's two job services share. */
public abstract class BaseJobService extends JobService {

    /** The shortest time between two collection runs. */
    public static long minRunInterval = 5L * 60L * 1000L;

    /** A collection is running (across both collection job ids). */
    public static boolean collectionStarted;

    protected JobParameters jobParameters;
    protected boolean running;
    protected long startTime;

    protected abstract String getTag();

    protected abstract void setRunning(boolean running);

    /** Whether the engine configuration asks to collect only while charging (no configuration: no). */
    public static boolean requiresCharging(Context context) {
        EngineConfiguration configuration = ConfigurationLoader.load(context);
        return configuration != null && configuration.requiresCharging;
    }

    public static boolean isScheduled(JobScheduler scheduler, int jobId) {
        return scheduler.getPendingJob(jobId) != null;
    }

    /** A job survives a reboot only for an app that may receive BOOT_COMPLETED. */
    public static boolean canPersist(Context context) {
        return context.checkSelfPermission(Manifest.permission.RECEIVE_BOOT_COMPLETED) == PackageManager.PERMISSION_GRANTED;
    }

    public void finishJob(boolean reschedule) {
        setRunning(false);
        jobFinished(jobParameters, reschedule);
    }

    @Override
    public boolean onStopJob(JobParameters params) {
        setRunning(false);
        return false;
    }
}
