/*
 * Persists one speed test in the speedtest table as JSON string columns, one for each part: server
 * test point, config, ICMP ping, HTTP latency, download and upload. setCustomData fills them from
 * a SpeedTestSnapshot. getTestPoint, getConfig and getOpinionScore parse their columns on demand,
 * and getSpeedTest wraps the entity in a SpeedTestEntityInfo. The four static accessors return the
 * raw phase columns of the private fields without parsing them.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.google.gson.JsonObject;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.TestPoint;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.download.DownloadSpeedTestStreamResult;
import com.zalrobex.sdk.core.domain.controller.kpi.throughput.speedtest.acquisition.worker.stream.upload.UploadSpeedTestStreamResult;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.SpeedTestInfo;
import com.zalrobex.weplansdk.SpeedTestSnapshot;
import com.zalrobex.weplansdk.SpeedTestSyncable;

import unnamed.Settings2;
import unnamed.SpeedTestConfig;
import unnamed.SpeedTestSettingsHolder;

@DatabaseTable(tableName = "speedtest")
public final class SpeedTestEntity extends EventSyncableEntity<SpeedTestSnapshot> implements SpeedTestSyncable {

    @DatabaseField(columnName = "server")
    private String server;

    @DatabaseField(columnName = "ping_icmp")
    private String pingIcmp;

    @DatabaseField(columnName = "ping")
    private String ping;

    @DatabaseField(columnName = "download")
    private String download;

    @DatabaseField(columnName = "upload")
    private String upload;

    @DatabaseField(columnName = "config")
    private String config;

    /**
     * Empty until setCustomData copies the snapshot's host test id.
     */
    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Holds -1 until setCustomData copies the origin's numeric value. getOrigin maps it with
     * EventOrigin.get.
     */
    @DatabaseField(columnName = "origin")
    private int origin = -1;

    /**
     * Returns the stored JSON, or null when setCustomData found no ICMP ping result or has not
     * run.
     */
    public static final String pingIcmpOf(SpeedTestEntity entity) {
        return entity.pingIcmp;
    }

    public static final String pingOf(SpeedTestEntity entity) {
        return entity.ping;
    }

    public static final String downloadOf(SpeedTestEntity entity) {
        return entity.download;
    }

    public static final String uploadOf(SpeedTestEntity entity) {
        return entity.upload;
    }

    @Override
    public TestPoint getTestPoint() {
        String json = this.server;
        TestPoint fromJson = null;
        if (json != null) {
            fromJson = TestPoint.instance.fromJson(json);
        }

        // Uses the default test point when the column is null or parsing yields null.
        return fromJson != null ? fromJson : TestPoint.DefaultTestPoint.instance;
    }

    @Override
    public OpinionScore getOpinionScore() {
        String data = this.opinionScore;
        OpinionScore get = data == null ? null : (OpinionScore) GsonFactory.Companion.create(OpinionScore.class).deserialize(data);

        return get;
    }

    @Override
    public String getHostTestId() {
        return hostTestId;
    }

    /**
     * Delegates to the SpeedTestSyncable default implementation, passing this entity.
     */
    @Override
    public long getDuration() {
        long dur = SpeedTestSyncable.DefaultImpls.getDuration(this);

        return dur;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.origin);

        return host;
    }

    /**
     * Parses with the serializer held by the lazy delegate of SpeedTestSettingsHolder. A null
     * column or a null result gives a fresh SpeedTestConfig over an empty JsonObject, so this
     * never returns null.
     */
    @Override
    public Settings2 getConfig() {
        Settings2 playback = null;
        String payload = this.config;

        if (payload != null) {
            playback = (Settings2) ((GsonParser) SpeedTestSettingsHolder.serializer$delegate.getValue()).deserialize(payload);
        }

        return playback != null ? playback : new SpeedTestConfig(new JsonObject());
    }

    /**
     * Server and config are always serialized, while each phase is optional.
     */
    @Override
    public void setCustomData(SpeedTestSnapshot rc) {
        String hostTest = rc.getHostTestId();
        this.hostTestId = hostTest;
        int host = rc.getOrigin().getValue();
        this.origin = host;
        OpinionScore score = rc.getOpinionScore();
        // json starts null so that an absent opinion score stores null, clearing any score left
        // from an earlier call.
        String json = null;
        if (score != null) {
            json = GsonFactory.Companion.create(OpinionScore.class).serialize(score);
        }

        this.opinionScore = json;
        // The test point is written with TestPointHelper.toJson and read back by getTestPoint
        // through TestPoint.instance.fromJson.
        server = TestPoint.TestPointHelper.toJson(rc.getTestPoint());
        // Config is written through its own toJsonString and read back by getConfig through the
        // holder's serializer.
        config = rc.getConfig().toJsonString();
        PingMetrics icmp = rc.getSpeedTest().getPingIcmpInfo();
        // Each phase column is set to null before its check. An entity reused for a snapshot that
        // lacks a phase therefore does not keep that phase's older JSON.
        pingIcmp = null;
        if (icmp != null) {
            pingIcmp = GsonFactory.Companion.create(PingMetrics.class).serialize(icmp);
        }

        LatencyHttpInfo info = rc.getSpeedTest().getLatencyHttpInfo();
        ping = null;
        if (info != null) {
            ping = GsonFactory.Companion.create(LatencyHttpInfo.class).serialize(info);
        }

        DownloadSpeedTestStreamResult itemSource = rc.getSpeedTest().getDownloadResult();
        download = null;
        if (itemSource != null) {
            download = itemSource.toJsonString();
        }

        UploadSpeedTestStreamResult uploadSource = rc.getSpeedTest().getUploadResult();
        upload = null;
        if (uploadSource != null) {
            upload = uploadSource.toJsonString();
        }

    }

    @Override
    public SpeedTestInfo getSpeedTest() {
        // Each call returns a new SpeedTestEntityInfo backed by this entity.
        return new SpeedTestEntityInfo(this);
    }
}
