/*
 * Runs a web analysis as a scheduled job. onStartJob reads a URL and JSON settings from the job
 * extras and, when the URL is non-empty, passes both with the job parameters to a TaskFunction run
 * through AutoRevokeHelper.
 */
package com.zalrobex.sdk.core.repository.kpi.web;

import android.app.job.JobParameters;
import android.app.job.JobService;

import com.zalrobex.sdk.core.domain.serializer.GsonSerializer;
import com.zalrobex.weplansdk.AnalysisSettings;

import unnamed.AutoRevokeHelper;
import unnamed.TaskFunction;

public final class WebAnalysisJobService extends JobService {

    public static final int JOB_ID = 0;

    @Override
    public boolean onStartJob(JobParameters jobParameters) {

        if (jobParameters != null) {
            try {
                String webUrl = jobParameters.getExtras().getString("WebUrl", "");
                String settingsString = jobParameters.getExtras().getString("WebAnalysisSettings");

                // The default settings are used when the settings extra is missing or when
                // deserialization yields null.
                AnalysisSettings webAnalysisSettings = settingsString == null ? AnalysisSettings.Defaults.INSTANCE : (AnalysisSettings) new GsonSerializer(AnalysisSettings.class).deserialize(settingsString);
                if (webAnalysisSettings == null) webAnalysisSettings = AnalysisSettings.Defaults.INSTANCE;

                if (webUrl.length() > 0) {
                    // Returning true tells the scheduler the job is still running after this
                    // method returns. An empty URL or any exception instead falls through to
                    // false.
                    AutoRevokeHelper.run(this, new TaskFunction(this, webUrl, webAnalysisSettings, jobParameters, 15));
                    return true;
                }
            } catch (Exception e) {
            }
        }

        return false;
    }

    @Override
    public boolean onStopJob(JobParameters jobParameters) {
        return true;
    }
}
