/*
 * Stores one web page test in the web table, keeping the analysis result and opinion score as JSON
 * strings alongside host test id and origin. setCustomData writes them from a WebSnapshot.
 * getWebAnalysis parses the web column on each call and falls back to
 * AnalysisResult.Default.INSTANCE, and getDuration reads its timing from that result.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.AnalysisResult;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.WebSnapshot;
import com.zalrobex.weplansdk.WebSyncable;
import com.zalrobex.weplansdk.WebTiming;

@DatabaseTable(tableName = "web")
public final class WebEntity extends EventSyncableEntity<WebSnapshot> implements WebSyncable {

    @DatabaseField(columnName = "web")
    private String web;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Named kpiOrigin but mapped to the origin column. It holds -1 until setCustomData copies the
     * snapshot's origin value.
     */
    @DatabaseField(columnName = "origin")
    private int kpiOrigin = -1;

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
     * The duration comes from the WebTiming that i() returns on the parsed result. A null timing
     * gives 0 instead of failing.
     */
    @Override
    public long getDuration() {
        AnalysisResult web1 = this.getWebAnalysis();
        long duration = 0L;
        WebTiming timing = web1.i();

        if (timing != null) {
            duration = timing.getDuration();
        }

        return duration;
    }

    @Override
    public AnalysisResult getWebAnalysis() {
        String json = this.web;
        AnalysisResult fromJson = null;

        if (json != null) {
            fromJson = AnalysisResult.fromJson(json);
        }

        return fromJson != null ? fromJson : AnalysisResult.Default.INSTANCE;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.kpiOrigin);

        return host;
    }

    @Override
    public void setCustomData(WebSnapshot cv) {
        // The web content is always serialized, and the opinion score becomes null when absent.
        String hostTest = cv.getHostTestId();
        this.hostTestId = hostTest;
        int host = cv.getOrigin().getValue();
        this.kpiOrigin = host;
        OpinionScore score = cv.getOpinionScore();
        // json starts null so that a missing opinion score stores null and clears any older value.
        String json = null;

        if (score != null) {
            json = GsonFactory.Companion.create(OpinionScore.class).serialize(score);
        }

        this.opinionScore = json;
        // Written through the result's toJsonString and read back by AnalysisResult.fromJson in
        // getWebAnalysis.
        web = cv.getWebAnalysis().toJsonString();
    }
}
