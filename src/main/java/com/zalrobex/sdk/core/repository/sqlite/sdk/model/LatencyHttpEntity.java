/*
 * Stores one HTTP latency test in the latency_http table, keeping each structured part as a JSON
 * string column. setCustomData serializes a LatencyHttpSnapshot into those columns. The getters
 * parse the columns back on every call with a parser from GsonFactory, so nothing parsed is cached
 * on the entity. Params and test point fall back to default instances when absent, while info and
 * opinion score come back as null.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.LatencyHttpParams;
import com.zalrobex.weplansdk.LatencyHttpSnapshot;
import com.zalrobex.weplansdk.LatencyHttpSyncable;
import com.zalrobex.weplansdk.LatencyHttpTestPoint;
import com.zalrobex.weplansdk.OpinionScore;

@DatabaseTable(tableName = "latency_http")
public final class LatencyHttpEntity extends EventSyncableEntity<LatencyHttpSnapshot> implements LatencyHttpSyncable {

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "info")
    private String info;

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Holds -1 until setCustomData stores the numeric value of the snapshot's origin. getOrigin
     * passes it to EventOrigin.get.
     */
    @DatabaseField(columnName = "origin")
    private int origin = -1;

    @DatabaseField(columnName = "params")
    private String params;

    @DatabaseField(columnName = "test_point")
    private String testPoint;


    /**
     * Returns LatencyHttpTestPoint.Default.INSTANCE when the column is null or parsing yields
     * null, so this never returns null.
     */
    @Override
    public LatencyHttpTestPoint getTestPoint() {
        String json = this.testPoint;
        LatencyHttpTestPoint fromJson = null;
        if (json != null) {
            fromJson = (LatencyHttpTestPoint) GsonFactory.Companion.create(LatencyHttpTestPoint.class).deserialize(json);
        }

        return fromJson != null ? fromJson : LatencyHttpTestPoint.Default.INSTANCE;
    }

    /**
     * Unlike the test point, this gives null when no info was stored, matching setCustomData
     * writing null for absent info.
     */
    @Override
    public LatencyHttpInfo getLatencyHttpInfo() {
        String json = this.info;
        LatencyHttpInfo fromJson = null;
        if (json != null) {
            fromJson = (LatencyHttpInfo) GsonFactory.Companion.create(LatencyHttpInfo.class).deserialize(json);
        }

        return fromJson;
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

    @Override
    public long getDuration() {
        LatencyHttpParams params = this.getParams();
        int code = params.getCount();

        // Duration is the params' two int members multiplied, the packet size times the count. For
        // example, 56 bytes and a count of 10 give 560. With no stored params the default instance
        // supplies both.
        return params.getPacketSizeBytes() * code;
    }

    /**
     * The column is parsed again on each call, so getDuration parses it once per call. Changes
     * only reach the column through setCustomData.
     */
    @Override
    public LatencyHttpParams getParams() {
        String json = params;
        LatencyHttpParams fromJson = null;

        if (json != null) {
            fromJson = (LatencyHttpParams) GsonFactory.Companion.create(LatencyHttpParams.class).deserialize(json);
        }

        return fromJson != null ? fromJson : LatencyHttpParams.Default.INSTANCE;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.origin);
        return host;
    }

    @Override
    public void setCustomData(LatencyHttpSnapshot provider) {
        LatencyHttpInfo infoValue = provider.getLatencyHttpInfo();
        String json = infoValue != null ? GsonFactory.Companion.create(LatencyHttpInfo.class).serialize(infoValue) : null;
        this.info = json;
        // Params and test point are always written through their own toJsonString, so these
        // columns are null only if setCustomData has not run.
        json = provider.getParams().toJsonString();
        params = json;
        json = provider.getTestPoint().toJsonString();
        testPoint = json;
        this.hostTestId = provider.getHostTestId();
        this.origin = provider.getOrigin().getValue();
        OpinionScore scoreValue = provider.getOpinionScore();
        this.opinionScore = scoreValue != null ? GsonFactory.Companion.create(OpinionScore.class).serialize(scoreValue) : null;
    }
}
