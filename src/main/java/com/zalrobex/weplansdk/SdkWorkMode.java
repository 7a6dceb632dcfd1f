package com.zalrobex.weplansdk;

/**
 * The SDK's work mode, stored as "currentSdkWorkMode" by its value; its name is its user-property value
 * (getValue). The sampling job (SdkSamplingController) sets JobScheduler or JobForegroundApp, stored and sent
 * to the host by SdkTaskRunner 22. No file gives the stored numbers of the two job modes.
 */
public enum SdkWorkMode {
    DEFAULT(-1, "Unknown"),
    JobScheduler(1, "JobScheduler"),
    JobForegroundApp(2, "JobForegroundApp");

    public final int value;
    private final String label;

    SdkWorkMode(int value, String label) {
        this.value = value;
        this.label = label;
    }

    public String getValue() {
        return label;
    }
}
