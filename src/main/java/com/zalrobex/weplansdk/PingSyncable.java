package com.zalrobex.weplansdk;

/**
 * Written here from its callers (PingInfoSyncableSerializer, PingEntity): a ping record as the sync
 * sends it and its table keeps it: the test's id in the host app (empty when none), who started it,
 * the opinion score, the pinged host and parameters (null when none), the result and the IP version
 * (PingEntity's ip_version column). Its cell environment and network wait for their models.
 */
public interface PingSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    String getDestination();

    PingConfig getPingParams();

    PingMetrics getPingInfo();

    IpVersion getIpVersion();
}
