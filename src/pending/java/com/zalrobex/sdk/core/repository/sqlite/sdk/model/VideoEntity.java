package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import unnamed.CallEventRecord;
import unnamed.DefaultVideoContent;
import unnamed.Host;
import unnamed.Iterators;
import unnamed.JsonSerializer;
import unnamed.OpinionScore;
import unnamed.OpinionScoreSource;
import unnamed.StateHolder;
import unnamed.VideoContent;
import unnamed.VideoContentSource;
import unnamed.VideoRecord;
import unnamed.VideoState;

/**
 * Row of video. The video content is kept as one JSON column.
 */
@DatabaseTable(tableName = "video")
public final class VideoEntity extends CallEventRecord implements VideoRecord {

    @DatabaseField(columnName = "video")
    private String video;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Mapped to the same "origin" column name that the other entity tables use.
     */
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
        VideoContent video1 = this.getVideo();
        // Duration comes from the parsed content, so with no stored video it is whatever the
        // default content reports.
        long duration = video1.getDuration();

        return duration;
    }

    @Override
    public VideoContent getVideo() {
        String json = this.video;
        VideoContent video1 = null;

        if (json != null) {
            video1 = (VideoContent) ((JsonSerializer) VideoContentSource.serializer.getValue()).fromJson(json);
        }

        // Falls back to the default content when the column is null or parsing yields null.
        return video1 != null ? video1 : DefaultVideoContent.INSTANCE;
    }

    @Override
    public Host getHost() {
        Host host = Iterators.toHost(this.kpiOrigin);

        return host;
    }

    @Override
    public void applyState(StateHolder state) {
        // The state must be a VideoState, or the cast throws. The video content is always
        // serialized, and the opinion score is null when absent.
        VideoState videoState = (VideoState) state;
        String hostTest = videoState.getHostTestId();
        hostTestId = hostTest;
        int host = videoState.getHost().value;
        kpiOrigin = host;
        OpinionScore score = videoState.getOpinionScore();
        String json = null;

        if (score != null) {
            json = score.toJson();
        }

        opinionScore = json;

        json = videoState.getVideo().toJson();
        video = json;
    }
}
