/*
 * Stores one video test in the video table, with the video analysis and opinion score as JSON
 * strings next to host test id and origin. setCustomData writes them from a VideoSnapshot.
 * getVideoAnalysis parses the column again on each call, and getDuration relies on it.
 */
package com.zalrobex.sdk.core.repository.sqlite.sdk.model;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import com.zalrobex.weplansdk.EventOrigin;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.VideoAnalysis;
import com.zalrobex.weplansdk.VideoSnapshot;
import com.zalrobex.weplansdk.VideoSyncable;

@DatabaseTable(tableName = "video")
public final class VideoEntity extends EventSyncableEntity<VideoSnapshot> implements VideoSyncable {

    @DatabaseField(columnName = "video")
    private String video;

    @DatabaseField(columnName = "hostTestId")
    private String hostTestId = "";

    @DatabaseField(columnName = "opinion_score")
    private String opinionScore;

    /**
     * Named kpiOrigin but mapped to the origin column. It holds -1 until setCustomData copies the
     * origin's numeric value.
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
     * With no stored video, the duration is whatever VideoAnalysis.Default.INSTANCE reports, since
     * getVideoAnalysis never returns null.
     */
    @Override
    public long getDuration() {
        VideoAnalysis video1 = this.getVideoAnalysis();
        long duration = video1.getDuration();

        return duration;
    }

    /**
     * Parses through VideoAnalysis.COMPANION.fromJson and falls back to the default instance for a
     * null column or a null parse.
     */
    @Override
    public VideoAnalysis getVideoAnalysis() {
        String json = this.video;
        VideoAnalysis video1 = null;

        if (json != null) {
            video1 = VideoAnalysis.COMPANION.fromJson(json);
        }

        return video1 != null ? video1 : VideoAnalysis.Default.INSTANCE;
    }

    @Override
    public EventOrigin getOrigin() {
        EventOrigin host = EventOrigin.get(this.kpiOrigin);

        return host;
    }

    @Override
    public void setCustomData(VideoSnapshot videoState) {
        // The video content is always serialized, and the opinion score is null when absent.
        String hostTest = videoState.getHostTestId();
        hostTestId = hostTest;
        int host = videoState.getOrigin().getValue();
        kpiOrigin = host;
        OpinionScore score = videoState.getOpinionScore();
        // json starts null so that an absent score clears any earlier opinion score.
        String json = null;

        if (score != null) {
            json = GsonFactory.Companion.create(OpinionScore.class).serialize(score);
        }

        opinionScore = json;

        json = videoState.getVideoAnalysis().toJsonString();
        video = json;
    }
}
