package com.lorsatia.tbird.sdk.job;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;

import tbird.sdk.core.base.config.model.EngineConfiguration;
import tbird.sdk.core.base.config.timing.TimingConfig;
import tbird.sdk.core.base.platform.http.HttpRequest;
import tbird.sdk.core.base.platform.http.RequestDispatcher;
import tbird.sdk.core.base.platform.runtime.SdkRuntime;
import tbird.sdk.core.engine.api.ConfigurationLoader;
import tbird.sdk.core.engine.api.ConsentApi;
import tbird.sdk.core.engine.model.Consent;
import tbird.sdk.core.engine.support.JobIds;
import tbird.sdk.core.engine.support.ValueFormatter;
import tbird.sdk.core.engine.task.ApiAsyncTask;
import tbird.sdk.core.engine.task.ApiTask;
import tbird.sdk.core.engine.task.TaskListener;

import java.util.concurrent.TimeUnit;

@TargetApi(21)
public class TweetyBirdConsentSyncJobService extends BaseJobService implements TaskListener {

    private static final int syncJobId = JobIds.consentSyncJobId;
    private static final long backoffDelay = TimingConfig.backoffStep * 5L;
    ApiTask runningTask;
    /**
     * Must be at least 1 before handleSyncState runs, since it indexes caseIndex[syncState - 1].
     */
    int syncState;

    /**
     * One-off job that needs any network. It is scheduled only when local consent is present,
     * valid and differs from remote. Otherwise a pending sync is cancelled. Scheduling the same id
     * again replaces the pending job.
     */
    @SuppressLint("MissingPermission")
    public static void scheduleConsentSync(final Context context,
            final Consent localConsent, final Consent remoteConsent) {
        final JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
        if (jobScheduler != null) {
            boolean consentChanged = localConsent != null && localConsent.valid && !localConsent.equals(remoteConsent);
            if (consentChanged) {
                jobScheduler.schedule(new JobInfo.Builder(syncJobId,
                        new ComponentName(context, TweetyBirdConsentSyncJobService.class))
                        .setBackoffCriteria(backoffDelay, 1)
                        .setRequiredNetworkType(JobInfo.NETWORK_TYPE_ANY)
                        .setPersisted(BaseJobService.canPersist(context)).build()
                );
            } else {
                jobScheduler.cancel(syncJobId);
            }
        }
    }

    /**
     * Starts one consent upload only when guid, local consent and configuration exist, sync is
     * enabled and no task is running. Every other path ends the job with finishJob(false), and a
     * missing configuration is also reported.
     */
    static void syncConsent(TweetyBirdConsentSyncJobService service, Context context) {
        String guid = SdkRuntime.getString(context, "guid");
        String localConsentValue = SdkRuntime.getString(context, "data_consent_local");
        EngineConfiguration configuration = ConfigurationLoader.load(context);
        if (configuration == null) {
            androidx.core.app.g_2.h(new Throwable("Configuration is null while syncing consent"));
        } else if (localConsentValue != null && guid != null && configuration.consentSyncEnabled && service.runningTask == null) {
            Consent localConsent = new Consent(localConsentValue);
            ConsentApi consentApi = new ConsentApi(service, guid);
            ConsentSyncCallback callback = new ConsentSyncCallback(service, context, localConsent);
            String body = consentApi.buildBody(localConsent, ValueFormatter.format(localConsent.timestamp));
            ApiTask task = new ApiTask(consentApi.client.createRequest("2018-05-01", "consent_status", consentApi.buildHeaders(), body, callback), service);
            task.asyncTask.execute(new Void[0]);
            // Set right after execute. It guards against a second concurrent upload and is what
            // onStopJob cancels.
            service.runningTask = task;
            return;
        }
        service.finishJob(false);
    }

    @Override
    protected final String getTag() {
        return "TBConsentSyncJobService";
    }

    @Override
    protected final void setRunning(boolean running) {
        this.running = running;
    }

    /**
     * Case 1 finishes with true and cases 2 and 3 with false. Any other case leaves the job
     * running.
     */
    public final void handleSyncState() {
        switch (ConsentSyncStates.caseIndex[syncState - 1]) {
            case 1:
                finishJob(true);
                return;
            case 2:
            case 3:
                finishJob(false);
                return;
            default:
                return;
        }
    }

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        Context context = getApplicationContext();
        if (jobParameters != null) {
            jobParameters.toString();
        }
        this.jobParameters = jobParameters;
        startTime = System.currentTimeMillis();
        running = SdkRuntime.runWhenReady(this,
                new Handler(getMainLooper()),
                new ConsentSyncRunnable(this, context)
        );
        // Returns runWhenReady's result. False tells the scheduler no work is pending.
        return running;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        // Marks the task cancelled, cancels its HTTP request and waits up to 1 second for it to
        // end. A timeout or failure is swallowed, and runningTask is cleared so a later start can
        // upload again.
        ApiTask task = runningTask;
        if (task != null) {
            TimeUnit unit = TimeUnit.SECONDS;
            unit.name();
            ApiAsyncTask asyncTask = task.asyncTask;
            asyncTask.cancelled = true;
            HttpRequest request = asyncTask.request;
            RequestDispatcher.getInstance().cancel(request);
            try {
                task.asyncTask.get(1L, unit);
            } catch (Exception e) {
                e.getClass().getName();
            }
            runningTask = null;
        }
        return super.onStopJob(jobParameters);
    }
}
