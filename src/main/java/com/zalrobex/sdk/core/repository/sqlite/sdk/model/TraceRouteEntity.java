/*
 * Stores one traceroute run in the traceroute table. Destination, host test id, origin and IP
 * version are plain columns, and params, result, error, analysis and opinion score are JSON
 * strings. setCustomData writes all of them from a TraceRouteSnapshot. Each getter rebuilds its
 * value from the column on every call, through the companion parser of the type or through
 * GsonFactory. Params fall back to an empty instance and the IP version to Unknown, while result,
 * error, analysis and opinion score return null when not stored.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteAnalysis;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteError;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.model.TraceRouteResult;
import com.zalrobex.sdk.core.domain.controller.kpi.traceroute.settings.TraceRouteParams;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.IpVersion;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.TraceRouteSnapshot;
import com.zalrobex.weplansdk.TraceRouteSyncable;

@DatabaseTable(tableName = "traceroute")
public final class TraceRouteEntity extends EventSyncableEntity<TraceRouteSnapshot> implements TraceRouteSyncable {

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

    /**
     * Holds -1 until setCustomData stores the origin's numeric value. getOrigin hands it to
     * EventOrigin.get.
     */
    @DatabaseField(columnName = "origin")
    private int origin = -1;

    /**
     * Stays 4 until setCustomData stores the numeric value of the state's IpVersion.
     */
    @DatabaseField(columnName = "ip_version")
    private int ipVersion = 4;

    @DatabaseField(columnName = "params")
    private String params;


    /**
     * Returns null when no error was recorded, so callers have to check it before use.
     */
    @Override
    public TraceRouteError getError() {
        String json = this.error;
        TraceRouteError fromJson = null;
        if (json != null) {
            fromJson = TraceRouteError.COMPANION.toTraceRouteError(json);
        }

        return fromJson;
    }

    /**
     * Scans IpVersion.values() for the first constant whose value equals the column. With no
     * setCustomData call the column still holds 4, and a value that matches no constant gives
     * IpVersion.Unknown.
     */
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

        return match == null ? IpVersion.Unknown : match;
    }

    @Override
    public String getDestination() {
        return this.destination;
    }

    /**
     * Returns null when no analysis was stored, in the same way as getResult and getError.
     */
    @Override
    public TraceRouteAnalysis getAnalysis() {
        String json = this.analysis;
        TraceRouteAnalysis info = null;
        if (json != null) {
            info = TraceRouteAnalysis.COMPANION.toTraceRouteAnalysis(json);
        }

        return info;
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
     * Delegates to the TraceRouteSyncable default implementation, passing this entity.
     */
    @Override
    public long getDuration() {
        long duration = TraceRouteSyncable.DefaultImpls.getDuration(this);

        return duration;
    }

    /**
     * Falls back to TraceRouteParams.EmptyTraceRouteParams.INSTANCE for a null column or a null
     * parse, so this never returns null.
     */
    @Override
    public TraceRouteParams getParams() {
        String json = params;
        TraceRouteParams fromJson = null;

        if (json != null) {
            fromJson = TraceRouteParams.COMPANION.toTraceRouteParams(json);
        }

        return fromJson != null ? fromJson : TraceRouteParams.EmptyTraceRouteParams.INSTANCE;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.origin);

        return host;
    }

    @Override
    public TraceRouteResult getResult() {
        String json = this.result;
        TraceRouteResult fromJson = null;
        if (json != null) {
            fromJson = TraceRouteResult.COMPANION.toTraceRouteResult(json);
        }

        return fromJson;
    }

    /**
     * Destination, IP version and params are always written, and result, error and analysis become
     * null when the state has none.
     */
    @Override
    public void setCustomData(TraceRouteSnapshot sm) {
        String hostTest = sm.getHostTestId();
        this.hostTestId = hostTest;
        int host = sm.getOrigin().getValue();
        this.origin = host;
        OpinionScore score = sm.getOpinionScore();
        // json starts null so that an absent opinion score clears the column.
        String json = null;
        if (score != null) {
            json = GsonFactory.Companion.create(OpinionScore.class).serialize(score);
        }

        this.opinionScore = json;
        // Stores the raw value of the enum, which getIpVersion maps back by scanning
        // IpVersion.values().
        this.ipVersion = sm.getIpVersion().value;

        // The destination is copied as given. The field's empty default only holds until this
        // runs.
        this.destination = sm.getDestination();
        this.params = sm.getParams().toJsonString();

        TraceRouteResult routeResult = sm.getResult();
        // Resetting json here is needed. Without it, a null result would store the opinion score's
        // JSON in the result column, and the same applies before the error and the analysis.
        json = null;
        if (routeResult != null) {
            json = routeResult.toJsonString();
        }

        this.result = json;

        TraceRouteError routeError = sm.getError();
        json = null;
        if (routeError != null) {
            json = routeError.toJsonString();
        }

        this.error = json;

        TraceRouteAnalysis routeAnalysis = sm.getAnalysis();
        json = null;
        if (routeAnalysis != null) {
            json = routeAnalysis.toJsonString();
        }

        this.analysis = json;
    }
}
