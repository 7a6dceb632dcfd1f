package com.zalrobex.weplansdk;

import unnamed.NetworkCoverageType;

/**
 * Written here from its callers (PingInfoSyncableSerializer, PingEntity): a ping record as the sync
 * sends it and its table keeps it: the test's id in the host app (empty when none), who started it,
 * the opinion score, the pinged host and parameters (null when none), the result and the IP version
 * (PingEntity's ip_version column), and the network it ran on (the older rows' reader keeps it as
 * CellConnectionInfo's network, from the ping table's network column).
 */
public interface PingSyncable extends EventualDatableInfo {
    String getHostTestId();

    EventOrigin getOrigin();

    OpinionScore getOpinionScore();

    String getDestination();

    PingConfig getPingParams();

    PingMetrics getPingInfo();

    IpVersion getIpVersion();

    NetworkCoverageType getNetwork();
}
