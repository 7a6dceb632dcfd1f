package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.AdRequestParams;
import unnamed.AdRequestParamsSource;
import unnamed.CallEventRecord;
import unnamed.DefaultAdRequestParams;
import unnamed.DefaultDeviceStats;
import unnamed.DeviceStats;
import unnamed.DeviceStatsSource;
import unnamed.Host;
import unnamed.HttpLatencyRecord;
import unnamed.Info;
import unnamed.InfoSource;
import unnamed.Iterators;
import unnamed.JsonSerializer;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.StateHolder;
import unnamed.StyleProvider;

/**
 * Row of latency_http. Structured values are stored as JSON text and parsed again on every getter
 * call.
 */
@DatabaseTable(tableName = "latency_http")
public final class LatencyHttpEntity extends CallEventRecord implements HttpLatencyRecord {

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "info")
    private String info;

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * -1 is the value before any origin is stored.
     */
    @DatabaseField(columnName = "origin")
    private int origin = -1;

    @DatabaseField(columnName = "params")
    private String params;

    @DatabaseField(columnName = "test_point")
    private String testPoint;


    @Override
    public AdRequestParams getTestPoint() {
        String json = this.testPoint;
        AdRequestParams fromJson = null;
        if (json != null) {
            fromJson = (AdRequestParams) ((JsonSerializer) AdRequestParamsSource.serializer.getValue()).fromJson(json);
        }

        // Falls back to the default instance when the column is null or parsing yields null.
        return fromJson != null ? fromJson : DefaultAdRequestParams.INSTANCE;
    }

    @Override
    public Info getInfo() {
        String json = this.info;
        Info fromJson = null;
        if (json != null) {
            fromJson = InfoSource.parse(json);
        }

        // Unlike params and test point, this returns null when no info is stored.
        return fromJson;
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
        DeviceStats params = this.getParams();
        int code = params.getCode();

        // Duration is the params level times its code. For example, a level of 3 and a code of 200
        // gives 600. With no stored params the default instance supplies both.
        return params.getLevel() * code;
    }

    @Override
    public DeviceStats getParams() {
        String json = params;
        DeviceStats fromJson = null;

        if (json != null) {
            fromJson = (DeviceStats) ((JsonSerializer) DeviceStatsSource.serializer.getValue()).fromJson(json);
        }

        return fromJson != null ? fromJson : DefaultDeviceStats.INSTANCE;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.origin);
        return host;
    }

    @Override
    public void applyState(StateHolder state) {
        StyleProvider provider = (StyleProvider) state;
        Info infoValue = provider.getInfo();
        // Info is optional and stored as null when absent, while params and test point are always
        // serialized.
        String json = infoValue != null ? infoValue.toJson() : null;
        this.info = json;
        json = provider.getParams().toJson();
        params = json;
        json = provider.getTestPoint().toJson();
        testPoint = json;
    }
}
