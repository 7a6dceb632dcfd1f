package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.Analysis;
import unnamed.AnalysisSource;
import unnamed.Broadcaster;
import unnamed.CallEventRecord;
import unnamed.ClientHolder2;
import unnamed.DefaultRouteParams;
import unnamed.IpVersion;
import unnamed.Iterators;
import unnamed.JsonSerializer;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.Host;
import unnamed.RouteError;
import unnamed.RouteParams;
import unnamed.RouteParamsSource;
import unnamed.RouteResult;
import unnamed.RouteResultSource;
import unnamed.StateHolder;
import unnamed.StyleSource;
import unnamed.TraceRouteRecord;

/**
 * Row of traceroute. Result, error, analysis and params are stored as JSON text and parsed again
 * on every read.
 */
@DatabaseTable(tableName = "traceroute")
public final class TraceRouteEntity extends CallEventRecord implements TraceRouteRecord {

    @DatabaseField(columnName = "result")
    private String result;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "destination")
    private String destination = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    @DatabaseField(columnName = "error")
    private String error;

    @DatabaseField(columnName = "analysis")
    private String analysis;

    @DatabaseField(columnName = "origin")
    private int origin = -1;

    /**
     * Stays 4 until applyState stores the numeric value of the state's IpVersion.
     */
    @DatabaseField(columnName = "ip_version")
    private int ipVersion = 4;

    @DatabaseField(columnName = "params")
    private String params;


    @Override
    public RouteError getError() {
        String json = this.error;
        RouteError fromJson = null;
        if (json != null) {
            fromJson = (RouteError) ((JsonSerializer) ClientHolder2.serializer.getValue()).fromJson(json);
        }

        // Returns null when no error is stored, because error has no default instance.
        return fromJson;
    }

    @Override
    public IpVersion getIpVersion() {
        int version = this.ipVersion;
        IpVersion match = null;
        for (IpVersion candidate : IpVersion.values()) {
            if (candidate.value == version) {
                match = candidate;
                break;
            }
        }

        // A stored value that matches no constant gives IpVersion.Unknown, never null.
        return match == null ? IpVersion.Unknown : match;
    }

    @Override
    public String getDestination() {
        return this.destination;
    }

    @Override
    public Analysis getAnalysis() {
        String json = this.analysis;
        Analysis info = null;
        if (json != null) {
            info = (Analysis) ((JsonSerializer) AnalysisSource.serializer.getValue()).fromJson(json);
        }

        // Returns null when no analysis is stored.
        return info;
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
        long duration = Broadcaster.getDuration(this);

        return duration;
    }

    @Override
    public RouteParams getParams() {
        String json = params;
        RouteParams fromJson = null;

        if (json != null) {
            fromJson = (RouteParams) ((JsonSerializer) RouteParamsSource.serializer.getValue()).fromJson(json);
        }

        // Falls back to the default route params when the column is null or parsing yields null.
        return fromJson != null ? fromJson : DefaultRouteParams.INSTANCE;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.origin);

        return host;
    }

    @Override
    public RouteResult getResult() {
        String json = this.result;
        RouteResult fromJson = null;
        if (json != null) {
            fromJson = (RouteResult) ((JsonSerializer) RouteResultSource.serializer.getValue()).fromJson(json);
        }

        // Returns null when no result is stored.
        return fromJson;
    }

    /**
     * The state must be a StyleSource, or the cast throws. Destination, IP version and params are
     * always written, and result, error and analysis become null when the state has none.
     */
    @Override
    public void applyState(StateHolder state) {
        StyleSource sm = (StyleSource) state;
        String hostTest = sm.getHostTestId();
        this.hostTestId = hostTest;
        int host = sm.getHost().value;
        this.origin = host;
        OpinionScore score = sm.getOpinionScore();
        String json = null;
        if (score != null) {
            json = score.toJson();
        }

        this.opinionScore = json;
        // The numeric value is stored so that getIpVersion can map it back by value.
        this.ipVersion = sm.getIpVersion().value;

        this.destination = sm.getDestination();
        this.params = sm.getParams().toJson();

        RouteResult routeResult = sm.getResult();
        json = null;
        if (routeResult != null) {
            json = routeResult.toJson();
        }

        this.result = json;

        RouteError routeError = sm.getError();
        json = null;
        if (routeError != null) {
            json = routeError.toJson();
        }

        this.error = json;

        Analysis routeAnalysis = sm.getAnalysis();
        json = null;
        if (routeAnalysis != null) {
            json = routeAnalysis.toJson();
        }

        this.analysis = json;
    }
}
