package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.VideoAnalysis;
import com.zalrobex.weplansdk.VideoSyncable;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.b64;
import unnamed.bz3;
import unnamed.r54;
import unnamed.ry3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Serializes a VideoSyncable: base fields, test metadata, then the video analysis.
 */
public final class VideoInfoSyncableSerializer implements bz3 {

    public static final VideoInfoSerializerCompanion Companion = new VideoInfoSerializerCompanion(null);
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    private static final r54 lazyClasses = b64.a(VideoInfoClassesProvider.INSTANCE);

    public zx3 serializeVideoInfo(VideoSyncable videoTest, Type type, az3 jsonSer) {
        // A null test, or a null result from the base serializer, gives null.
        if (videoTest == null) {
            return null;
        }
        ry3 data = (ry3) defaultSerializer.withPolicy(videoTest.getSerializationPolicy()).serialize(videoTest, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = videoTest.getHostTestId();
        // getHostTestId must not return null; an empty id leaves hostTestId out.
        if (hostTestId.length() > 0) {
            data.z("hostTestId", hostTestId);
        }
        data.y("origin", videoTest.getOrigin().getCode());
        OpinionScore opinionScore = videoTest.getOpinionScore();
        if (opinionScore != null) {
            data.v("opinionScore", VideoInfoSerializerCompanion.fromCompanion(Companion).C(opinionScore, OpinionScore.class));
        }
        // Always written, with no null check; the key is spelled "videoAnalisis", unlike the
        // getter.
        data.v("videoAnalisis", VideoInfoSerializerCompanion.fromCompanion(Companion).C(videoTest.getVideoAnalysis(), VideoAnalysis.class));
        return data;
    }

    @Override
    public zx3 serialize(Object videoInfo, Type type, az3 jsonSerializationContext) {
        // Non-VideoSyncable input fails the cast with ClassCastException.
        return serializeVideoInfo((VideoSyncable) videoInfo, type, jsonSerializationContext);
    }

    public static final r54 getLazyClasses() {
        return lazyClasses;
    }

    public static final class VideoInfoSerializerCompanion {
        private VideoInfoSerializerCompanion() {

        }

        public VideoInfoSerializerCompanion(b02 constructorMarker) {
            this();
        }

        private final ya3 getSerializer() {
            r54 classes = VideoInfoSyncableSerializer.getLazyClasses();
            return (ya3) classes.getValue();
        }

        public static final ya3 fromCompanion(VideoInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
