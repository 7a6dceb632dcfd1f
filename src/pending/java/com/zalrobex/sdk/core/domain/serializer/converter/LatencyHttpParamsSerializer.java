package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpParams;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts LatencyHttpParams through packetSizeBytes, count and intervalSeconds.
 */
public final class LatencyHttpParamsSerializer implements ItemSerializer<LatencyHttpParams> {
    public static final Companion Companion = new Companion(null);

    @Override
    public LatencyHttpParams deserialize(zx3 json, Type type, wx3 context) {
        if (json == null) {
            return null;
        }
        return new Params((ry3) json);
    }

    @Override
    public zx3 serialize(LatencyHttpParams params, Type type, az3 context) {
        if (params == null) {
            return null;
        }
        ry3 json = new ry3();
        json.y("packetSizeBytes", params.getPacketSizeBytes());
        json.y("count", params.getCount());
        // intervalSeconds stays a double. It is written from getIntervalSeconds and read back with
        // c() as a Double, not as an int.
        json.y("intervalSeconds", params.getIntervalSeconds());
        return json;
    }

    public static final class Params implements LatencyHttpParams {
        private final int packetSizeBytes;
        private final int count;
        private final double intervalSeconds;

        /**
         * Every key falls back to LatencyHttpParams.Default on its own. For example, an object
         * with only count 5 gives count 5 with the default packet size and interval.
         */
        public Params(ry3 json) {
            zx3 packetSizeElement = json.E("packetSizeBytes");
            Integer packetSizeBytes = packetSizeElement == null ? null : packetSizeElement.e();
            this.packetSizeBytes = packetSizeBytes == null ? LatencyHttpParams.Default.INSTANCE.getPacketSizeBytes() : packetSizeBytes.intValue();
            zx3 countElement = json.E("count");
            Integer count = countElement == null ? null : countElement.e();
            this.count = count == null ? LatencyHttpParams.Default.INSTANCE.getCount() : count.intValue();
            zx3 intervalElement = json.E("intervalSeconds");
            Double intervalSeconds = intervalElement == null ? null : intervalElement.c();
            this.intervalSeconds = intervalSeconds == null ? LatencyHttpParams.Default.INSTANCE.getIntervalSeconds() : intervalSeconds.doubleValue();
        }

        @Override
        public int getPacketSizeBytes() {
            return this.packetSizeBytes;
        }

        @Override
        public double getIntervalSeconds() {
            return this.intervalSeconds;
        }

        @Override
        public int getCount() {
            return this.count;
        }

        @Override
        public String toJsonString() {
            return LatencyHttpParams.DefaultImpls.toJsonString(this);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The argument is ignored. The static Companion field passes null.
         */
        public Companion(b02 marker) {
            this();
        }
    }
}
