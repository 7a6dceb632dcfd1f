package com.zalrobex.weplansdk;

/**
 * The SDK's work mode, stored as "currentSdkWorkMode" by its value. Only the default mode is written
 * here; the others (JobScheduler, JobForegroundApp, ...) come with the sampling job and the host
 * service's work-mode code (SdkSamplingController, SdkTaskRunner), which wait.
 */
public enum SdkWorkMode {
    DEFAULT(-1);

    public final int value;

    SdkWorkMode(int value) {
        this.value = value;
    }
}
