package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.PingMetrics;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.b02;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Converts ping latency stats to and from a JSON object with the keys min, max, avg and mDev. Both
 * directions must use the same four keys.
 */
public final class PingRttSerializer implements ItemSerializer<PingMetrics.PingStats.Latency> {

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }

    public static final Companion companion = new Companion(null);

    public static final class PingRtt implements PingMetrics.PingStats.Latency {

        private final double min;
        private final double max;
        private final double avg;
        private final double meanDeviation;

        /**
         * No key is checked before it is read and there is no default, so the object must carry
         * all four keys that serialize writes.
         */
        public PingRtt(ry3 jsonObject) {
            super();
            this.min = jsonObject.E("min").c();
            this.max = jsonObject.E("max").c();
            this.avg = jsonObject.E("avg").c();
            this.meanDeviation = jsonObject.E("mDev").c();
        }

        @Override // PingMetrics.PingStats.Latency
        public double getAvg() {
            return this.avg;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMeanDeviation() {
            return this.meanDeviation;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMax() {
            return this.max;
        }

        @Override // PingMetrics.PingStats.Latency
        public double getMin() {
            return this.min;
        }
    }

    @Override
    public PingMetrics.PingStats.Latency deserialize(zx3 json, Type type, wx3 context) {
        // There is no null check here, unlike the other converters in this package, so json must
        // be an ry3.
        return new PingRtt((ry3) json);
    }

    @Override
    public zx3 serialize(PingMetrics.PingStats.Latency src, Type type, az3 context) {
        ry3 jsonElements = new ry3();
        jsonElements.y("min", src.getMin());
        jsonElements.y("max", src.getMax());
        jsonElements.y("avg", src.getAvg());
        jsonElements.y("mDev", src.getMeanDeviation());
        return jsonElements;
    }
}
