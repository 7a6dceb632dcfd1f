package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.CallEventRecord;
import unnamed.DefaultWebContent;
import unnamed.Host;
import unnamed.Iterators;
import unnamed.JsonSerializer;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.StateHolder;
import unnamed.WebContent;
import unnamed.WebRecord;
import unnamed.WebSource;
import unnamed.WebState;
import unnamed.WebTiming;

/**
 * Row of web. Page results are kept as one JSON column.
 */
@DatabaseTable(tableName = "web")
public final class WebEntity extends CallEventRecord implements WebRecord {

    @DatabaseField(columnName = "web")
    private String web;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    @DatabaseField(columnName = "origin")
    private int kpiOrigin = -1;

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
        WebContent web1 = this.getWeb();
        // Stays 0 when the content has no timing, which includes the default content if it carries
        // none.
        long duration = 0L;
        WebTiming timing = web1.getTiming();

        if (timing != null) {
            duration = timing.getDuration();
        }

        return duration;
    }

    @Override
    public WebContent getWeb() {
        String json = this.web;
        WebContent fromJson = null;

        if (json != null) {
            fromJson = (WebContent) ((JsonSerializer) WebSource.serializer.getValue()).fromJson(json);
        }

        // Falls back to the default content when the column is null or parsing yields null.
        return fromJson != null ? fromJson : DefaultWebContent.INSTANCE;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.kpiOrigin);

        return host;
    }

    @Override
    public void applyState(StateHolder state) {
        // The state must be a WebState, or the cast throws. The web content is always serialized,
        // and the opinion score becomes null when absent.
        WebState cv = (WebState) state;
        String hostTest = cv.getHostTestId();
        this.hostTestId = hostTest;
        int host = cv.getHost().value;
        this.kpiOrigin = host;
        OpinionScore score = cv.getOpinionScore();
        String json = null;

        if (score != null) {
            json = score.toJson();
        }

        this.opinionScore = json;
        web = cv.getWeb().toJson();
    }
}
