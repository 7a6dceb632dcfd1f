/*
 * Converts CDMA signal-strength readings to and from JSON. The nested CdmaCellSignalStrength reads
 * a "source" code, seven CDMA and EVDO integers, and three further fields under keys taken from
 * CellSignalStrengthSerializer.Companion. serialize starts from the object that
 * CellSignalStrengthSerializer.serializeSignal builds and adds each CDMA and EVDO value to it.
 * Integer.MAX_VALUE marks an unknown CDMA or EVDO value: a missing key reads as MAX_VALUE and
 * serialize leaves out any field that holds it. Unknown values therefore never appear in the
 * output and stay unknown after a round trip.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellCdmaSignalStrength;
import com.zalrobex.weplansdk.CellSignalSource;
import unnamed.CellType;

import java.lang.reflect.Type;

public final class CdmaCellSignalStrengthSerializer implements ItemSerializer<CellCdmaSignalStrength> {

    /**
     * Parsed reading; the signal-strength class and cell type come from
     * CellCdmaSignalStrength.DefaultImpls, every other value from fields set in the constructor.
     */
    public static final class CdmaCellSignalStrength implements CellCdmaSignalStrength {

        private final CellSignalSource source;
        private int cdmaDbm;
        private int cdmaEcio;
        private int cdmaLevel;
        private int evdoDbm;
        private int evdoEcio;
        private int evdoLevel;
        private int evdoSnr;
        private int signalStrength;
        private int bitErrorRate;
        private int timingAdvance;

        public CdmaCellSignalStrength(JsonObject json) {
            JsonElement sourceElement = json.get("source");
            CellSignalSource signalSource;
            if (sourceElement == null) {
                signalSource = null;
            } else {
                signalSource = CellSignalSource.Companion.fromValue(sourceElement.getAsInt());
            }
            // An absent "source", or a null result from CellSignalSource.Companion.fromValue,
            // becomes CellSignalSource.Unknown.
            this.source = signalSource == null ? CellSignalSource.Unknown : signalSource;

            // The key is "cdmadbm" in lower case, matching the key serialize writes, so the two
            // must change together.
            this.cdmaDbm = json.has("cdmadbm") ? json.get("cdmadbm").getAsInt() : Integer.MAX_VALUE;
            this.cdmaEcio = json.has("cdmaEcio") ? json.get("cdmaEcio").getAsInt() : Integer.MAX_VALUE;
            this.cdmaLevel = json.has("cdmaLevel") ? json.get("cdmaLevel").getAsInt() : Integer.MAX_VALUE;
            this.evdoDbm = json.has("evdoDbm") ? json.get("evdoDbm").getAsInt() : Integer.MAX_VALUE;
            this.evdoEcio = json.has("evdoEcio") ? json.get("evdoEcio").getAsInt() : Integer.MAX_VALUE;
            // evdoLevel defaults to MAX_VALUE. A missing evdoLevel therefore reads as the unknown
            // marker and stays absent when written back out.
            this.evdoLevel = json.has("evdoLevel") ? json.get("evdoLevel").getAsInt() : Integer.MAX_VALUE;
            this.evdoSnr = json.has("evdoSnr") ? json.get("evdoSnr").getAsInt() : Integer.MAX_VALUE;
            // Common signal fields use the keys shared with CellSignalStrengthSerializer
            CellSignalStrengthSerializer.Companion keys = CellSignalStrengthSerializer.Companion.INSTANCE;
            // signalStrength is read from the dbm key, bitErrorRate from the asu key and
            // timingAdvance from the level key, with defaults of MAX_VALUE, 99 and 0 respectively
            // when a key is absent.
            signalStrength = json.has(keys.getDbmKey()) ? json.get(keys.getDbmKey()).getAsInt() : Integer.MAX_VALUE;
            bitErrorRate = json.has(keys.getAsuKey()) ? json.get(keys.getAsuKey()).getAsInt() : 99;
            timingAdvance = json.has(keys.getLevelKey()) ? json.get(keys.getLevelKey()).getAsInt() : 0;
        }

        @Override
        public int getCdmaLevel() {
            return cdmaLevel;
        }

        @Override
        public int getCdmaEcio() {
            return cdmaEcio;
        }

        @Override
        public Class getSignalStrengthClass() {
            return CellCdmaSignalStrength.DefaultImpls.getSignalStrengthClass(this);
        }

        @Override
        public int getSignalStrength() {
            return signalStrength;
        }

        @Override
        public CellSignalSource getSource() {
            return source;
        }

        @Override
        public CellType getType() {
            return CellCdmaSignalStrength.DefaultImpls.getType(this);
        }

        @Override
        public int getCdmaDbm() {
            return cdmaDbm;
        }

        @Override
        public int getEvdoLevel() {
            return evdoLevel;
        }

        @Override
        public int getBitErrorRate() {
            return bitErrorRate;
        }

        @Override
        public int getEvdoSnr() {
            return evdoSnr;
        }

        @Override
        public int getEvdoEcio() {
            return evdoEcio;
        }

        @Override
        public int getEvdoDbm() {
            return evdoDbm;
        }
    }

    @Override
    public CellCdmaSignalStrength deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // There is no null guard here, so json must be a non-null JsonObject.
        return new CdmaCellSignalStrength((JsonObject) json);
    }

    @Override
    public JsonElement serialize(CellCdmaSignalStrength src, Type typeOfSrc, JsonSerializationContext context) {
        // A fresh CellSignalStrengthSerializer is created on each call so that its serializeSignal
        // can be reused for the fields shared by all signal types.
        CellSignalStrengthSerializer serializer = new CellSignalStrengthSerializer();
        // The common fields are written first; the cast requires serializeSignal to return an JsonObject,
        // or it throws ClassCastException.
        JsonObject json = (JsonObject) serializer.serializeSignal(src, typeOfSrc, context);
        // Each CDMA and EVDO key is added only if it differs from MAX_VALUE; e.g. a reading with
        // cdmaDbm -85 and every other such field unknown adds only "cdmadbm": -85 to the shared
        // fields.
        if (src.getCdmaDbm() != Integer.MAX_VALUE) {
            json.addProperty("cdmadbm", src.getCdmaDbm());
        }
        if (src.getCdmaEcio() != Integer.MAX_VALUE) {
            json.addProperty("cdmaEcio", src.getCdmaEcio());
        }
        if (src.getCdmaLevel() != Integer.MAX_VALUE) {
            json.addProperty("cdmaLevel", src.getCdmaLevel());
        }
        if (src.getEvdoDbm() != Integer.MAX_VALUE) {
            json.addProperty("evdoDbm", src.getEvdoDbm());
        }
        if (src.getEvdoEcio() != Integer.MAX_VALUE) {
            json.addProperty("evdoEcio", src.getEvdoEcio());
        }
        if (src.getEvdoLevel() != Integer.MAX_VALUE) {
            json.addProperty("evdoLevel", src.getEvdoLevel());
        }
        if (src.getEvdoSnr() != Integer.MAX_VALUE) {
            json.addProperty("evdoSnr", src.getEvdoSnr());
        }
        return json;
    }
}
