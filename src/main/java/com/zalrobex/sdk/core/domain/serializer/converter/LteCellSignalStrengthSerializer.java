/*
 * Turns LTE signal readings into Gson JSON objects and back. Serializing starts from the common
 * fields that CellSignalStrengthSerializer.serializeSignal writes, then adds each LTE reading
 * through putIfValid, which leaves out Integer.MAX_VALUE. Deserializing wraps the JsonObject in
 * LteSignalStrength. That class parses source at once and reads every other field only when it is
 * first asked for, through a kotlin Lazy, using the same key names. An absent key reads back as
 * Integer.MAX_VALUE, or as 99 for asu and 0 for cellKeyC, so an unavailable reading survives a
 * round trip as the same marker.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellSignalSource;
import unnamed.CellType;
import com.zalrobex.weplansdk.LteCellSignalStrength;

import java.lang.reflect.Type;

import kotlin.Lazy;
import kotlin.LazyKt;

/**
 * Converts LteCellSignalStrength to and from a JsonObject. Shared fields come from
 * CellSignalStrengthSerializer, and only LTE readings that are not Integer.MAX_VALUE are added on
 * top.
 */
public final class LteCellSignalStrengthSerializer implements ItemSerializer<LteCellSignalStrength> {

    @Override
    public JsonElement serialize(LteCellSignalStrength src, Type type, JsonSerializationContext context) {
        // The cast assumes serializeSignal returns a JsonObject. The LTE keys below are then written
        // into that same map.
        JsonObject json = (JsonObject) new CellSignalStrengthSerializer().serializeSignal(src, type, context);
        // Only these eight LTE keys are written here. The reader takes cellKeyB, asu and cellKeyC
        // from the key names in CellSignalStrengthSerializer.Companion instead.
        putIfValid(json, "signalStrength", src.signalStrength());
        // The key strings here are the same literals LteSignalStrength reads back, so renaming one
        // side alone loses that value on the way back.
        putIfValid(json, "rsrp", src.rsrp());
        putIfValid(json, "rsrq", src.rsrq());
        putIfValid(json, "rssnr", src.rssnr());
        putIfValid(json, "cqi", src.cqi());
        putIfValid(json, "cqiTableIndex", src.cqiTableIndex());
        putIfValid(json, "timingAdvance", src.timingAdvance());
        putIfValid(json, "rssi", src.rssi());
        return json;
    }

    @Override
    public LteCellSignalStrength deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // A non-object value fails this cast with ClassCastException. Only source is parsed in the
        // constructor; every other field reads the captured map through a lazy supplier.
        return new LteSignalStrength((JsonObject) json);
    }

    // Integer.MAX_VALUE marks an unavailable value, which is left out of the JSON
    private final void putIfValid(JsonObject json, String key, int value) {
        // Example: an rsrp of -95 is written as "rsrp": -95. An rsrp of 2147483647 adds no key,
        // and LteSignalStrength.rsrp() then returns 2147483647 again from its missing-key default.
        if (value != Integer.MAX_VALUE) {
            json.addProperty(key, value);
        }
    }

    /**
     * Keeps a reference to the JsonObject it was built from rather than copying values out of it.
     * A later change to that object is seen by any field not yet read, while a field that has been
     * read keeps its first value.
     */
    public static final class LteSignalStrength implements LteCellSignalStrength {

        private final CellSignalSource source;
        /**
         * Each Lazy yields a boxed Integer, computed on the first getValue call and cached after
         * that; the private getters below unbox it through Number.
         */
        private final Lazy timingAdvance;
        private final Lazy signalStrength;
        private final Lazy rsrp;
        private final Lazy rsrq;
        private final Lazy rssnr;
        private final Lazy cqi;
        private final Lazy cqiTableIndex;
        private final Lazy cellKeyB;
        private final Lazy asu;
        private final Lazy cellKeyC;
        private final Lazy rssi;

        public LteSignalStrength(JsonObject json) {
            JsonElement sourceValue = json.get("source");
            CellSignalSource parsedSource;
            // A missing "source" key, or a null result from fromValue, ends as
            // CellSignalSource.Unknown.
            if (sourceValue == null) {
                parsedSource = null;
            } else {
                // An explicit JSON null arrives here as a JsonNull rather than Java null, so it
                // reaches getAsInt, which throws instead of taking the Unknown fallback.
                int value = sourceValue.getAsInt();
                parsedSource = CellSignalSource.Companion.fromValue(value);
            }
            source = parsedSource == null ? CellSignalSource.Unknown : parsedSource;
            // A parse error in these lambdas shows up only when the matching getter is first
            // called, not inside deserialize; for example, a non-numeric "timingAdvance" throws
            // from timingAdvance().
            timingAdvance = LazyKt.lazy(() -> {
                JsonElement value = json.get("timingAdvance");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            signalStrength = LazyKt.lazy(() -> {
                JsonElement value = json.get("signalStrength");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            rsrp = LazyKt.lazy(() -> {
                JsonElement value = json.get("rsrp");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            rsrq = LazyKt.lazy(() -> {
                JsonElement value = json.get("rsrq");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            rssnr = LazyKt.lazy(() -> {
                JsonElement value = json.get("rssnr");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            cqi = LazyKt.lazy(() -> {
                JsonElement value = json.get("cqi");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            cqiTableIndex = LazyKt.lazy(() -> {
                JsonElement value = json.get("cqiTableIndex");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            // The keys for the three shared readings come from
            // CellSignalStrengthSerializer.Companion, so they follow whatever names the shared
            // serializer writes rather than literals kept here.
            cellKeyB = LazyKt.lazy(() -> {
                JsonElement value = json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getDbmKey());
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
            asu = LazyKt.lazy(() -> {
                JsonElement value = json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getAsuKey());
                // Unlike the LTE keys, a missing asu falls back to 99 rather than
                // Integer.MAX_VALUE.
                return value == null ? 99 : value.getAsInt();
            });
            cellKeyC = LazyKt.lazy(() -> {
                JsonElement value = json.get(CellSignalStrengthSerializer.Companion.INSTANCE.getLevelKey());
                // A missing entry for the getLevelKey name gives 0.
                return value == null ? 0 : value.getAsInt();
            });
            rssi = LazyKt.lazy(() -> {
                JsonElement value = json.get("rssi");
                return value == null ? Integer.MAX_VALUE : value.getAsInt();
            });
        }

        private final int getAsuValue() {
            return ((Number) asu.getValue()).intValue();
        }

        private final int getCqiValue() {
            return ((Number) cqi.getValue()).intValue();
        }

        private final int getCqiTableIndexValue() {
            return ((Number) cqiTableIndex.getValue()).intValue();
        }

        private final int getCellKeyBValue() {
            return ((Number) cellKeyB.getValue()).intValue();
        }

        private final int getRsrpValue() {
            return ((Number) rsrp.getValue()).intValue();
        }

        private final int getRsrqValue() {
            return ((Number) rsrq.getValue()).intValue();
        }

        private final int getRssiValue() {
            return ((Number) rssi.getValue()).intValue();
        }

        private final int getRssnrValue() {
            return ((Number) rssnr.getValue()).intValue();
        }

        private final int getSignalStrengthValue() {
            return ((Number) signalStrength.getValue()).intValue();
        }

        private final int getTimingAdvanceValue() {
            return ((Number) timingAdvance.getValue()).intValue();
        }

        @Override
        public CellSignalSource getSource() {
            return source;
        }

        /**
         * Each reading getter delegates to its private unboxing helper, so the first call to each
         * one does the JSON lookup.
         */
        @Override
        public int signalStrength() {
            return getSignalStrengthValue();
        }

        @Override
        public int rsrp() {
            return getRsrpValue();
        }

        @Override
        public int rsrq() {
            return getRsrqValue();
        }

        @Override
        public int rssnr() {
            return getRssnrValue();
        }

        @Override
        public int cqi() {
            return getCqiValue();
        }

        @Override
        public int cqiTableIndex() {
            return getCqiTableIndexValue();
        }

        @Override
        public int timingAdvance() {
            return getTimingAdvanceValue();
        }

        @Override
        public int cellKeyB() {
            return getCellKeyBValue();
        }

        @Override
        public int asu() {
            return getAsuValue();
        }

        @Override
        public int rssi() {
            return getRssiValue();
        }

        /**
         * Class and cell type are not stored in the JSON; both come from the interface's default
         * implementations in DefaultImpls.
         */
        @Override
        public Class getClassType() {
            return LteCellSignalStrength.DefaultImpls.getClassType(this);
        }

        @Override
        public CellType getType() {
            return LteCellSignalStrength.DefaultImpls.getType(this);
        }
    }
}
