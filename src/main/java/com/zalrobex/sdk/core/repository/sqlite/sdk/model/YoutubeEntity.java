/*
 * Stores one YouTube playback test in the youtube table. Video id, host test id and origin are
 * plain columns, params, result and opinion score are JSON, and the player error is an encoded
 * Integer. setCustomData fills them from a YoutubeSnapshot, and the structured getters parse or
 * decode them on each call. getPlayerError reverses the HashUtils.encode applied by setCustomData
 * by trying each candidate from ArrayFactory.ordinals(6).
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeParams;
import com.zalrobex.sdk.core.domain.controller.kpi.youtube.model.YoutubeResult;
import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.YoutubeSnapshot;
import com.zalrobex.weplansdk.YoutubeSyncable;

import unnamed.ArrayFactory;
import unnamed.HashUtils;

@DatabaseTable(tableName = "youtube")
public final class YoutubeEntity extends EventSyncableEntity<YoutubeSnapshot> implements YoutubeSyncable {

    @DatabaseField(columnName = "result")
    private String result;

    /**
     * Null when no player error was recorded. Otherwise it holds HashUtils.encode of the error,
     * not the error itself.
     */
    @DatabaseField(columnName = "player_error")
    private Integer playerError;

    @DatabaseField(columnName = "videoId")
        private String videoId = "";

    @DatabaseField(columnName = "params")
    private String params;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Holds -1 until setCustomData copies the origin's numeric value, which getOrigin maps through
     * EventOrigin.get.
     */
    @DatabaseField(columnName = "origin")
    private int origin = -1;


    /**
     * A null column gives 0, the value setCustomData treats as no error, so a 0 saved by
     * setCustomData reads back as 0. For example, a column holding encode(c) for a candidate c
     * returns c.
     */
    @Override
    public int getPlayerError() {
        Number number = this.playerError;
        int error = 0;
        if (number != null) {
            int code = number.intValue();
            // The candidates come from ArrayFactory.ordinals(6). The first candidate whose encoded
            // form equals the stored value is returned.
            int[] errors = ArrayFactory.ordinals(6);
            int count = errors.length;

            for (int index = 0; index < count; ++index) {
                int candidate = errors[index];
                if (HashUtils.encode(candidate) == code) {
                    error = candidate;
                    break;
                }
            }

            // a stored code that matches no known value falls back to 1
            if (error == 0) {
                return 1;
            }

            return error;
        } else {
            return error;
        }
    }

    @Override
    public OpinionScore getOpinionScore() {
        String data = this.opinionScore;
        OpinionScore get = data == null ? null : (OpinionScore) GsonFactory.Companion.create(OpinionScore.class).deserialize(data);

        return get;
    }

    @Override
    public String getVideoId() {
        return videoId;
    }

    @Override
    public String getHostTestId() {
        return hostTestId;
    }

    /**
     * Delegates to the YoutubeSyncable default implementation with this entity.
     */
    @Override
    public long getDuration() {
        long bytes = YoutubeSyncable.DefaultImpls.getDuration(this);

        return bytes;
    }

    @Override
    public YoutubeParams getParams() {
        String json = this.params;
        YoutubeParams fromJson = null;
        if (json != null) {
            fromJson = YoutubeParams.COMPANION.fromJson(json);
        }

        // Falls back to the default params when the column is null or parsing yields
        // null.
        return fromJson != null ? fromJson : YoutubeParams.DefaultYoutubeParams.INSTANCE;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.origin);

        return host;
    }

    /**
     * Returns null when no result was stored. Unlike params, the result has no default instance.
     */
    @Override
    public YoutubeResult getResult() {
        String json = this.result;
        YoutubeResult fromJson = null;

        if (json != null) {
            fromJson = YoutubeResult.COMPANION.fromJson(json);
        }

        return fromJson;
    }

    @Override
    public void setCustomData(YoutubeSnapshot yl) {
        // Params are always serialized, while score and result are null when absent.
        int host = yl.getOrigin().getValue();
        this.origin = host;
        String hostTest = yl.getHostTestId();
        this.hostTestId = hostTest;
        OpinionScore score = yl.getOpinionScore();
        // json starts null so that an absent score stores null. It is reset again before the
        // result for the same reason.
        String json = null;
        if (score != null) {
            json = GsonFactory.Companion.create(OpinionScore.class).serialize(score);
        }
        this.opinionScore = json;

        this.videoId = yl.getVideoId();
        params = yl.getParams().toJsonString();

        YoutubeResult metrics = yl.getResult();
        json = null;
        if (metrics != null) {
            json = metrics.toJsonString();
        }
        this.result = json;

        // A 0 error is stored as null and reads back as 0 through getPlayerError. Any other value
        // is stored in encoded form.
        int error = yl.getPlayerError();
        Integer errorCode;
        if (error != 0) {
            errorCode = HashUtils.encode(error);
        } else {
            errorCode = null;
        }

        this.playerError = errorCode;
    }
}
