package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.ArrayFactory;
import unnamed.CallEventRecord;
import unnamed.CommonUtils;
import unnamed.ConnectionInfo;
import unnamed.DefaultConnectionInfo;
import unnamed.Host;
import unnamed.HashUtils;
import unnamed.Iterators;
import unnamed.JsonSerializer;
import unnamed.MetricsJsonHolder;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.PlaybackMetricsContract;
import unnamed.SharedProviders;
import unnamed.StateHolder;
import unnamed.YoutubeRecord;
import unnamed.YoutubeState;

/**
 * Row of youtube. The player error is stored in encoded form, and params and result are stored as
 * JSON.
 */
@DatabaseTable(tableName = "youtube")
public final class YoutubeEntity extends CallEventRecord implements YoutubeRecord {

    @DatabaseField(columnName = "result")
    private String result;

    /**
     * A null value means no player error, which reads back as 0.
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

    @DatabaseField(columnName = "origin")
    private int origin = -1;


    @Override
    public int getPlayerError() {
        Number number = this.playerError;
        int error = 0;
        if (number != null) {
            int code = number.intValue();
            // The candidates come from ArrayFactory.create(6). The first candidate whose encoded
            // form equals the stored value is returned.
            int[] errors = ArrayFactory.create(6);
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
        OpinionScore get = OpinionScoreSource.parse(data);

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

    @Override
    public long getDuration() {
        long bytes = CommonUtils.getBytesSum(this);

        return bytes;
    }

    @Override
    public ConnectionInfo getParams() {
        String json = this.params;
        ConnectionInfo fromJson = null;
        if (json != null) {
            fromJson = (ConnectionInfo) ((JsonSerializer) SharedProviders.serializer.getValue()).fromJson(json);
        }

        // Falls back to the default connection info when the column is null or parsing yields
        // null.
        return fromJson != null ? fromJson : DefaultConnectionInfo.INSTANCE;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.origin);

        return host;
    }

    @Override
    public PlaybackMetricsContract getResult() {
        String json = this.result;
        PlaybackMetricsContract fromJson = null;

        if (json != null) {
            fromJson = (PlaybackMetricsContract) ((JsonSerializer) MetricsJsonHolder.serializer.getValue()).fromJson(json);
        }

        // Returns null when no result is stored, because result has no default instance.
        return fromJson;
    }

    @Override
    public void applyState(StateHolder state) {
        // The state must be a YoutubeState, or the cast throws. Params are always serialized,
        // while score and result are null when absent.
        YoutubeState yl = (YoutubeState) state;
        int host = yl.getHost().value;
        this.origin = host;
        String hostTest = yl.getHostTestId();
        this.hostTestId = hostTest;
        OpinionScore score = yl.getOpinionScore();
        String json = null;
        if (score != null) {
            json = score.toJson();
        }
        this.opinionScore = json;

        this.videoId = yl.getVideoId();
        params = yl.getParams().toJson();

        PlaybackMetricsContract metrics = yl.getResult();
        json = null;
        if (metrics != null) {
            json = metrics.toJson();
        }
        this.result = json;

        int error = yl.getPlayerError();
        Integer errorCode;
        // 0 is stored as null so that it reads back as 0. A nonzero error reads back unchanged
        // only if it is one of the six candidates, and otherwise it reads back as 1.
        if (error != 0) {
            errorCode = HashUtils.encode(error);
        } else {
            errorCode = null;
        }

        this.playerError = errorCode;
    }
}
