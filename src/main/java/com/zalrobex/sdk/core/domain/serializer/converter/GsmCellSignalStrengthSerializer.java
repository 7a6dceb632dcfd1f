/*
 * Converts a GSM cell signal strength to and from JSON. serialize starts from the object that
 * CellSignalStrengthSerializer.serializeSignal builds and adds signalStrength, bitErrorRate and
 * timingAdvance unless they equal Integer.MAX_VALUE. deserialize wraps the object in
 * GsmCellSignalStrengthImpl, which resolves the source at once. It reads each number through a
 * small reader function the first time that number's getter is called, and caches the result. A
 * missing number comes back as 99 or as Integer.MAX_VALUE, depending on its reader.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import kotlin.Lazy;
import kotlin.LazyKt;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.GsmCellSignalStrength;
import com.zalrobex.weplansdk.CellSignalSource;
import unnamed.CellType;

import java.lang.reflect.Type;

public final class GsmCellSignalStrengthSerializer implements ItemSerializer<GsmCellSignalStrength> {

    // Integer.MAX_VALUE marks a value that is not available
    private final void putIfValid(JsonObject s, String key, int value) {
        if (value != Integer.MAX_VALUE) {
            s.addProperty(key, value);
        }
    }

    public GsmCellSignalStrengthSerializer() {

    }

    @Override
    public GsmCellSignalStrength deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        // Rejects a null json, type or context with NullPointerException; an element that is not
        // an object throws ClassCastException.
        json.getClass();
        type.getClass();
        context.getClass();
        return new GsmCellSignalStrengthImpl((JsonObject) json);
    }

    @Override
    public JsonElement serialize(GsmCellSignalStrength src, Type type, JsonSerializationContext context) {
        src.getClass();
        type.getClass();
        context.getClass();
        // The result is cast to JsonObject so more keys can be added, so the base serializer must return
        // that kind of object.
        JsonObject s = (JsonObject) new CellSignalStrengthSerializer().serializeSignal(src, type, context);
        // Omitting a marker value does not round-trip for every key: a signalStrength or
        // bitErrorRate of Integer.MAX_VALUE is left out and reads back as 99, while timingAdvance
        // reads back as Integer.MAX_VALUE.
        putIfValid(s, "signalStrength", src.getSignalStrength());
        putIfValid(s, "bitErrorRate", src.getBitErrorRate());
        putIfValid(s, "timingAdvance", src.getTimingAdvance());
        return s;
    }

    public static final class GsmCellSignalStrengthImpl implements GsmCellSignalStrength {

        private final CellSignalSource source;

        private final Lazy bitErrorRate;

        private final Lazy timingAdvance;

        private final Lazy signalStrength;

        private final Lazy rssi;

        private final Lazy pSignal;

        private final Lazy zeroDefault;

        /**
         * Only the source is read here, so a malformed number does not fail construction; instead
         * getAsInt throws on the first call to that number's getter.
         */
        public GsmCellSignalStrengthImpl(JsonObject json) {

            super();

            json.getClass();
            CellSignalSource cellSignalSource = null;
            JsonElement source = json.get("source");
            if (source != null) {
                int sourceInt = source.getAsInt();
                cellSignalSource = CellSignalSource.Companion.fromValue(sourceInt);
            }

            // A missing source, or a value CellSignalSource.Companion.fromValue maps to null, becomes
            // CellSignalSource.Unknown.
            if (cellSignalSource == null) {
                cellSignalSource = CellSignalSource.Unknown;
            }

            this.source = cellSignalSource;

            // Values are read lazily from the json on first access
            this.bitErrorRate = LazyKt.lazy(new BitErrorRateReader(json));
            // Each reader keeps a reference to json, so a change made to it before a getter's
            // first call is seen, and a later one is not, because the lazy keeps its first result.
            this.timingAdvance = LazyKt.lazy(new TimingAdvanceReader(json));
            this.signalStrength = LazyKt.lazy(new SignalStrengthReader(json));
            // rssi comes from the dbm key and pSignal from the asu key, both named by
            // CellSignalStrengthSerializer's companion rather than fixed here.
            this.rssi = LazyKt.lazy(new RssiReader(json));
            this.pSignal = LazyKt.lazy(new PSignalReader(json));
            this.zeroDefault = LazyKt.lazy(new ZeroDefaultReader(json));
        }

        private final int readPSignal() {
            // The lazies are untyped, so each read method casts the boxed value to Number before
            // unboxing it.
            return ((Number) this.pSignal.getValue()).intValue();
        }

        private final int readBitErrorRate() {
            return ((Number) this.bitErrorRate.getValue()).intValue();
        }

        private final int readRssi() {
            return ((Number) this.rssi.getValue()).intValue();
        }

        private final int readSignalStrength() {
            return ((Number) this.signalStrength.getValue()).intValue();
        }

        private final int readTimingAdvance() {
            return ((Number) this.timingAdvance.getValue()).intValue();
        }

        /**
         * getLevel, getModelClass and getType hold no logic here; each passes this object to
         * GsmCellSignalStrength.DefaultImpls.
         */
        @Override
        public int getLevel() {
            return GsmCellSignalStrength.DefaultImpls.getLevel(this);
        }

        @Override
        public Class<?> getModelClass() {
            return GsmCellSignalStrength.DefaultImpls.getModelClass(this);
        }

        @Override
        public int getSignalStrength() {
            return this.readSignalStrength();
        }

        @Override
        public int getRssi() {
            return readRssi();
        }

        @Override
        public int getBitErrorRate() {
            return readBitErrorRate();
        }

        @Override
        public CellSignalSource getSource() {
            return this.source;
        }

        @Override
        public CellType getType() {
            return GsmCellSignalStrength.DefaultImpls.getType(this);
        }

        @Override
        public int getTimingAdvance() {
            return readTimingAdvance();
        }

        @Override
        public int getPSignal() {
            return readPSignal();
        }
    }
}
