package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.BuildUtils;
import unnamed.CallEventRecord;
import unnamed.Database2;
import unnamed.DefaultHttpPolicy;
import unnamed.DefaultSettings2;
import unnamed.Dispatcher;
import unnamed.Host;
import unnamed.HttpPolicySource;
import unnamed.Info;
import unnamed.Iterators;
import unnamed.ItemSource;
import unnamed.JsonSerializer;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.RegistryBuilder;
import unnamed.ResultModel;
import unnamed.Scheduler2;
import unnamed.Settings2;
import unnamed.SpeedTestSettingsHolder;
import unnamed.StateHolder;
import unnamed.UploadSource;
import unnamed.SpeedTestEntityRecord;

/**
 * Row of speedtest. Server, config and each measurement phase are kept as separate JSON columns.
 */
@DatabaseTable(tableName = "speedtest")
public final class SpeedTestEntity extends CallEventRecord implements SpeedTestEntityRecord {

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

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    @DatabaseField(columnName = "origin")
    private int origin = -1;

    /**
     * These static accessors return the raw stored JSON, which is null when that phase had no
     * result.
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
    public Settings2 getServer() {
        String json = this.server;
        Settings2 fromJson = null;
        if (json != null) {
            fromJson = (Settings2) ((JsonSerializer) SpeedTestSettingsHolder.serializer.getValue()).fromJson(json);
        }

        // Uses the default settings when the column is null or parsing yields null.
        return fromJson != null ? fromJson : DefaultSettings2.INSTANCE;
    }

    @Override
    public OpinionScore getOpinionScore() {
        String data = this.opinionScore;
        OpinionScore get = OpinionScoreSource.parse(data);

        return get;
    }

    @Override
    public String getHostTestId() {
        return hostTestId;
    }

    @Override
    public long getDuration() {
        long dur = BuildUtils.getDuration(this);

        return dur;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.origin);

        return host;
    }

    @Override
    public Dispatcher getConfig() {
        Dispatcher playback = null;
        String payload = this.config;

        if (payload != null) {
            playback = (Dispatcher) ((JsonSerializer) HttpPolicySource.serializer.getValue()).fromJson(payload);
        }

        // Uses the default policy when the column is null or parsing yields null.
        return playback != null ? playback : DefaultHttpPolicy.INSTANCE;
    }

    /**
     * The state must be a Database2, and any other StateHolder throws ClassCastException. Server
     * and config are always serialized, while each phase is optional.
     */
    @Override
    public void applyState(StateHolder state) {
        Database2 rc = (Database2) state;
        String hostTest = rc.getHostTestId();
        this.hostTestId = hostTest;
        int host = rc.getHost().value;
        this.origin = host;
        OpinionScore score = rc.getOpinionScore();
        String json = null;
        if (score != null) {
            json = score.toJson();
        }

        this.opinionScore = json;
        server = rc.getServer().toJson();
        config = rc.getConfig().toJson();
        ResultModel icmp = rc.getScheduler().getPingIcmp();
        // Each phase column is cleared before it is written, so a phase missing from this state
        // leaves null rather than earlier JSON.
        pingIcmp = null;
        if (icmp != null) {
            pingIcmp = icmp.toJson();
        }

        Info info = rc.getScheduler().getPing();
        ping = null;
        if (info != null) {
            ping = info.toJson();
        }

        ItemSource itemSource = rc.getScheduler().getDownload();
        download = null;
        if (itemSource != null) {
            download = itemSource.toJson();
        }

        UploadSource uploadSource = rc.getScheduler().getUpload();
        upload = null;
        if (uploadSource != null) {
            upload = uploadSource.toJson();
        }

    }

    @Override
    public Scheduler2 getScheduler() {
        // Each call returns a new RegistryBuilder backed by this entity.
        return new RegistryBuilder(this);
    }
}
