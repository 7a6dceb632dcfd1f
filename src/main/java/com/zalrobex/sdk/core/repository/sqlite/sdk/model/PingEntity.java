package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingConfig;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSnapshot;
import com.zalrobex.weplansdk.PingSyncable;

import unnamed.NetworkCoverageType;

/**
 * Written here from its callers (PingEntityFactory, SyncableEventDataSource.Ping, OrmLitePingDataSource,
 * SdkTable, the ping columns of WeplanSdkDatabaseChange, PingInfoSyncableSerializer's PingSyncable):
 * row of ping, with the IP version column of AddPingIpVersionColumn (4 for the rows stored before it,
 * the same default here). Structured values are stored as JSON text and parsed again on every getter call, as in
 * LatencyHttpEntity; the result's column is the ping table's "ping_info" that the older rows' reader
 * (StatsRowMapper) names, as is the network's column ("network", its code; the coverage is the network's own).
 */
@DatabaseTable(tableName = "ping")
public final class PingEntity extends EventSyncableEntity<PingSnapshot> implements PingSyncable {

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "origin")
    private int origin = EventOrigin.Unknown.getValue();

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    @DatabaseField(columnName = "destination")
    private String destination;

    @DatabaseField(columnName = "ping_params")
    private String pingParams;

    @DatabaseField(columnName = "ping_info")
    private String pingInfo;

    @DatabaseField(columnName = "ip_version")
    private int ipVersion = IpVersion.IpV4.getValue();

    @DatabaseField(columnName = "network")
    private int network = NetworkCoverageType.NETWORK_TYPE_UNKNOWN.getValue();

    @Override
    public String getHostTestId() {
        return hostTestId;
    }

    @Override
    public EventOrigin getOrigin() {
        return EventOrigin.get(origin);
    }

    @Override
    public OpinionScore getOpinionScore() {
        return opinionScore == null ? null : (OpinionScore) GsonFactory.Companion.create(OpinionScore.class).deserialize(opinionScore);
    }

    @Override
    public String getDestination() {
        return destination;
    }

    @Override
    public PingConfig getPingParams() {
        return pingParams == null ? null : (PingConfig) GsonFactory.Companion.create(PingConfig.class).deserialize(pingParams);
    }

    @Override
    public PingMetrics getPingInfo() {
        return pingInfo == null ? null : (PingMetrics) GsonFactory.Companion.create(PingMetrics.class).deserialize(pingInfo);
    }

    /**
     * A stored number that matches no version reads as Unknown.
     */
    @Override
    public IpVersion getIpVersion() {
        for (IpVersion version : IpVersion.values()) {
            if (version.getValue() == ipVersion) {
                return version;
            }
        }
        return IpVersion.Unknown;
    }

    /**
     * A stored code that matches no network reads as the unknown one.
     */
    @Override
    public NetworkCoverageType getNetwork() {
        for (NetworkCoverageType type : NetworkCoverageType.values()) {
            if (type.getValue() == network) {
                return type;
            }
        }
        return NetworkCoverageType.NETWORK_TYPE_UNKNOWN;
    }

    /**
     * The score, host and parameters are optional and stored as null when absent.
     */
    @Override
    public void setCustomData(PingSnapshot snapshot) {
        hostTestId = snapshot.getHostTestId();
        origin = snapshot.getOrigin().getValue();
        OpinionScore score = snapshot.getOpinionScore();
        opinionScore = score != null ? GsonFactory.Companion.create(OpinionScore.class).serialize(score) : null;
        destination = snapshot.getDestination();
        PingConfig params = snapshot.getPingParams();
        pingParams = params != null ? params.toJsonString() : null;
        pingInfo = GsonFactory.Companion.create(PingMetrics.class).serialize(snapshot.getPingInfo());
        ipVersion = snapshot.getIpVersion().getValue();
        network = snapshot.getNetwork().getValue();
    }
}
