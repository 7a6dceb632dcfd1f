package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.weplansdk.OpinionScore;
import com.zalrobex.weplansdk.WebAnalysis;
import com.zalrobex.weplansdk.WebSyncable;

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
 * Serializes a WebSyncable: base fields, test metadata, then the web analysis.
 */
public final class WebInfoSyncableSerializer implements bz3 {

    public static final WebInfoSerializerCompanion Companion = new WebInfoSerializerCompanion(null);
    private static final EventualDatableKpiSerializer defaultSerializer = new EventualDatableKpiSerializer(null, null, null, null,
            null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
            null, null, false, false, false, false, false, false, false, false, false, false, false, false, false,
            false, false, false, null, -1, 511, null);
    private static final r54 lazyClasses = b64.a(WebInfoClassesProvider.INSTANCE);

    public zx3 serializeWebInfo(WebSyncable webTest, Type type, az3 jsonSer) {
        // A null test, or a null result from the base serializer, gives null.
        if (webTest == null) {
            return null;
        }
        ry3 data = (ry3) defaultSerializer.withPolicy(webTest.getSerializationPolicy()).serialize(webTest, type, jsonSer);
        if (data == null) {
            return null;
        }
        String hostTestId = webTest.getHostTestId();
        // getHostTestId must not return null; an empty id leaves hostTestId out.
        if (hostTestId.length() > 0) {
            data.z("hostTestId", hostTestId);
        }
        data.y("origin", webTest.getOrigin().getCode());
        OpinionScore opinionScore = webTest.getOpinionScore();
        if (opinionScore != null) {
            data.v("opinionScore", WebInfoSerializerCompanion.fromCompanion(Companion).C(opinionScore, OpinionScore.class));
        }
        // Always written, with no null check on getWebAnalysis().
        data.v("webAnalysis", WebInfoSerializerCompanion.fromCompanion(Companion).C(webTest.getWebAnalysis(), WebAnalysis.class));
        return data;
    }

    @Override
    public zx3 serialize(Object webInfo, Type type, az3 jsonSerializationContext) {
        // Non-WebSyncable input fails the cast with ClassCastException.
        return serializeWebInfo((WebSyncable) webInfo, type, jsonSerializationContext);
    }

    public static final r54 getLazyClasses() {
        return lazyClasses;
    }

    public static final class WebInfoSerializerCompanion {
        private WebInfoSerializerCompanion() {

        }

        public WebInfoSerializerCompanion(b02 constructorMarker) {
            this();
        }

        private final ya3 getSerializer() {
            r54 classes = WebInfoSyncableSerializer.getLazyClasses();
            return (ya3) classes.getValue();
        }

        public static final ya3 fromCompanion(WebInfoSerializerCompanion companion) {
            return companion.getSerializer();
        }
    }
}
