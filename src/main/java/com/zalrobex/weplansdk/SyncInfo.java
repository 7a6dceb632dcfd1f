package com.zalrobex.weplansdk;

import unnamed.ExitReason;

/**
 * The sync itself as the sync header reports it (SdkSyncSyncInfoSerializer): when it runs (epoch millis and
 * timezone), the SDK version that syncs, over Wi-Fi or not, through Firehose or not, the device's security
 * patch, whether the SDK's host service is available, the kind of the SDK's notification, the SDK's work mode
 * and the importance of its notification channel.
 */
public interface SyncInfo {
    long getTimestamp();

    String getTimezone();

    int getSyncSdkVersion();

    String getSyncSdkVersionName();

    boolean isWifi();

    boolean isFirehose();

    String getSecurityPatch();

    boolean isSdkServiceAvailable();

    int getSdkNotificationType();

    SdkWorkMode getSdkWorkMode();

    ExitReason getChannelImportance();
}
