package com.zalrobex.weplansdk;

/**
 * A stored event as sync reads it: the snapshot, the subscription it was taken on, the SDK version
 * that took it and the policy its serializer follows.
 */
public interface SdkEventInfo extends Snapshot {
    int getSdkVersion();

    String getSdkVersionName();

    int getSubscriptionId();

    SerializationPolicy getSerializationPolicy();

    void setSerializationPolicy(SerializationPolicy serializationPolicy);
}
