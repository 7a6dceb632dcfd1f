package com.zalrobex.weplansdk;

/**
 * The SDK's client as the sync reports it (SdkSyncClientInfoSerializer): the SDK's version, the client
 * id, the host app's user id, the temporal id, the user account and the subscription id, each id with
 * the time it was created (epoch millis).
 */
public interface ClientInfo {
    int getSdkVersion();

    String getSdkVersionName();

    String getClientId();

    String getAppUserId();

    String getTempId();

    long getTempIdTimestamp();

    String getUserAccount();

    long getUserAccountCreationTimestamp();

    String getSubId();

    long getSubIdCreationTimestamp();
}
