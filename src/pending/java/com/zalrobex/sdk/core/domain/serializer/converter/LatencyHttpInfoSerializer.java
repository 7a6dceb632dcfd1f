package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.LatencyHttpInfo;
import com.zalrobex.weplansdk.PingExitCode;
import com.zalrobex.weplansdk.PingMetrics;
import com.zalrobex.weplansdk.PingSample;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.List;

import unnamed.ab3;
import unnamed.az3;
import unnamed.b02;
import unnamed.ox3;
import unnamed.ry3;
import unnamed.t01;
import unnamed.wx3;
import unnamed.ya3;
import unnamed.zx3;

/**
 * Adds a probeList array to the ping result layout of SpeedTestPingResultSerializer. The ping
 * fields and the probe list share one object.
 */
public final class LatencyHttpInfoSerializer implements ItemSerializer<LatencyHttpInfo> {
    public static final Companion Companion = new Companion(null);
    /**
     * Both directions delegate the ping fields to this serializer, so the keys of LatencyHttpInfo
     * follow its layout.
     */
    private static final ItemSerializer pingResultSerializer = new SpeedTestPingResultSerializer();
    private static final ya3 gson;
    private static final Type probeListType;

    static {
        // Probe entries are converted with PingProbeSerializer, which is given to this gson
        // instance for LatencyHttpInfo.PingProbe.
        gson = new ab3().g(LatencyHttpInfo.PingProbe.class, new PingProbeSerializer()).b();
        // The anonymous TypeToken subclass keeps the generic element type, which List.class would
        // lose to erasure.
        probeListType = new TypeToken<List<? extends LatencyHttpInfo.PingProbe>>() {}.getType();
    }

    public static final ya3 getGson() {
        return gson;
    }

    public static final Type getProbeListType() {
        return probeListType;
    }

    @Override
    public LatencyHttpInfo deserialize(zx3 json, Type type, wx3 context) {
        if (json != null) {
            // If the ping part deserializes to null, the whole result is null, even when probeList
            // is present.
            PingSample sample = (PingSample) pingResultSerializer.deserialize(json, type, context);
            if (sample != null) {
                return new Info((ry3) json, sample);
            }
        }
        return null;
    }

    @Override
    public zx3 serialize(LatencyHttpInfo info, Type type, az3 context) {
        if (info != null) {
            // probeList is added to the object the ping serializer built, so that result must be
            // an ry3. If it is null, this method returns null.
            ry3 json = (ry3) pingResultSerializer.serialize(info, type, context);
            if (json != null) {
                json.v("probeList", gson.C(info.getProbeList(), probeListType));
                return json;
            }
        }
        return null;
    }

    public static final class Info implements LatencyHttpInfo {
        /**
         * Exit code, jitter, latency, size and count are all answered by this sample. Only the
         * probe list is stored here.
         */
        private final PingSample sample;
        private final List probeList;

        public Info(ry3 json, PingSample sample) {
            this.sample = sample;
            zx3 probeListElement = json.E("probeList");
            ox3 probeArray;
            List list;
            // A missing probeList, or one for which j() gives null, leaves list null.
            if (probeListElement != null && (probeArray = probeListElement.j()) != null) {
                list = (List) LatencyHttpInfoSerializer.getGson().i(probeArray, LatencyHttpInfoSerializer.getProbeListType());
            } else {
                list = null;
            }
            // Absent probes fall back to t01.l() rather than to a Default list.
            this.probeList = list == null ? t01.l() : list;
        }

        @Override
        public PingExitCode getExitCode() {
            return this.sample.getExitCode();
        }

        @Override
        public PingMetrics.Statistics.Jitter getJitter() {
            return this.sample.getJitter();
        }

        @Override
        public List<LatencyHttpInfo.PingProbe> getProbeList() {
            return this.probeList;
        }

        @Override
        public PingMetrics.Statistics.Latency getLatency() {
            return this.sample.getLatency();
        }

        @Override
        public int getSize() {
            return this.sample.getSize();
        }

        @Override
        public int getCount() {
            return this.sample.getCount();
        }

        @Override
        public String toJsonString() {
            return LatencyHttpInfo.DefaultImpls.toJsonString(this);
        }
    }

    public static final class PingProbeSerializer implements ItemSerializer<LatencyHttpInfo.PingProbe> {
        public static final Companion Companion = new Companion(null);

        @Override
        public LatencyHttpInfo.PingProbe deserialize(zx3 json, Type type, wx3 context) {
            if (json == null) {
                return null;
            }
            return new Probe((ry3) json);
        }

        @Override
        public zx3 serialize(LatencyHttpInfo.PingProbe probe, Type type, az3 context) {
            if (probe == null) {
                return null;
            }
            ry3 json = new ry3();
            json.y("statusCode", probe.getStatusCode());
            json.z("statusMessage", probe.getStatusMessage());
            // Timings are written as longs and read back with o().
            json.y("timeToFirstByte", probe.getTimeToFirstByte());
            json.y("responseEndTime", probe.getResponseEndTime());
            return json;
        }

        public static final class Probe implements LatencyHttpInfo.PingProbe {
            private final int statusCode;
            private final String statusMessage;
            private final long timeToFirstByte;
            private final long responseEndTime;

            /**
             * Each probe field falls back to PingProbe.Default on its own. For example, a probe
             * with only statusCode keeps that code and takes the default message and both default
             * timings.
             */
            public Probe(ry3 json) {
                zx3 statusCodeElement = json.E("statusCode");
                Integer statusCode = statusCodeElement == null ? null : statusCodeElement.e();
                this.statusCode = statusCode == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getStatusCode() : statusCode.intValue();
                zx3 statusMessageElement = json.E("statusMessage");
                String statusMessage = statusMessageElement == null ? null : statusMessageElement.q();
                this.statusMessage = statusMessage == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getStatusMessage() : statusMessage;
                zx3 timeToFirstByteElement = json.E("timeToFirstByte");
                Long timeToFirstByte = timeToFirstByteElement == null ? null : timeToFirstByteElement.o();
                this.timeToFirstByte = timeToFirstByte == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getTimeToFirstByte() : timeToFirstByte.longValue();
                zx3 responseEndTimeElement = json.E("responseEndTime");
                Long responseEndTime = responseEndTimeElement == null ? null : responseEndTimeElement.o();
                this.responseEndTime = responseEndTime == null ? LatencyHttpInfo.PingProbe.Default.INSTANCE.getResponseEndTime() : responseEndTime.longValue();
            }

            @Override
            public int getStatusCode() {
                return this.statusCode;
            }

            @Override
            public String getStatusMessage() {
                return this.statusMessage;
            }

            @Override
            public long getTimeToFirstByte() {
                return this.timeToFirstByte;
            }

            @Override
            public long getResponseEndTime() {
                return this.responseEndTime;
            }
        }

        public static final class Companion {
            private Companion() {
            }

            public Companion(b02 marker) {
                this();
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(b02 marker) {
            this();
        }
    }
}
