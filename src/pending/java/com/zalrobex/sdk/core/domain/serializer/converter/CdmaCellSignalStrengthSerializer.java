package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellCdmaSignalStrength;
import com.zalrobex.weplansdk.CellSignalSource;
import com.zalrobex.weplansdk.CellType;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Serializer for CellCdmaSignalStrength; the shared signal fields go through
 * CellSignalStrengthSerializer, and the CDMA and EVDO fields are added here.
 */
public final class CdmaCellSignalStrengthSerializer implements ItemSerializer<CellCdmaSignalStrength> {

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

        public CdmaCellSignalStrength(ry3 json) {
            zx3 sourceElement = json.E("source");
            CellSignalSource signalSource;
            if (sourceElement == null) {
                signalSource = null;
            } else {
                signalSource = CellSignalSource.Companion.get(sourceElement.e());
            }
            this.source = signalSource == null ? CellSignalSource.Unknown : signalSource;

            // The key "cdmadbm" is lower case and must match the key written in serialize.
            this.cdmaDbm = json.I("cdmadbm") ? json.E("cdmadbm").e() : Integer.MAX_VALUE;
            this.cdmaEcio = json.I("cdmaEcio") ? json.E("cdmaEcio").e() : Integer.MAX_VALUE;
            this.cdmaLevel = json.I("cdmaLevel") ? json.E("cdmaLevel").e() : Integer.MAX_VALUE;
            this.evdoDbm = json.I("evdoDbm") ? json.E("evdoDbm").e() : Integer.MAX_VALUE;
            this.evdoEcio = json.I("evdoEcio") ? json.E("evdoEcio").e() : Integer.MAX_VALUE;
            // evdoLevel defaults to 0, not MAX_VALUE. A missing evdoLevel therefore reads as 0 and
            // is then written back out as 0.
            this.evdoLevel = json.I("evdoLevel") ? json.E("evdoLevel").e() : 0;
            this.evdoSnr = json.I("evdoSnr") ? json.E("evdoSnr").e() : Integer.MAX_VALUE;
            // Common signal fields use the keys shared with CellSignalStrengthSerializer
            CellSignalStrengthSerializer.Companion keys = CellSignalStrengthSerializer.Companion.INSTANCE;
            signalStrength = json.I(keys.getSignalStrengthKey()) ? json.E(keys.getSignalStrengthKey()).e() : Integer.MAX_VALUE;
            // Defaults for absent common fields: MAX_VALUE for signalStrength, 99 for
            // bitErrorRate, 0 for timingAdvance.
            bitErrorRate = json.I(keys.getBitErrorRateKey()) ? json.E(keys.getBitErrorRateKey()).e() : 99;
            timingAdvance = json.I(keys.getTimingAdvanceKey()) ? json.E(keys.getTimingAdvanceKey()).e() : 0;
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
    public CellCdmaSignalStrength deserialize(zx3 json, Type typeOfT, wx3 context) {
        // There is no null guard here, so json must be a non-null ry3.
        return new CdmaCellSignalStrength((ry3) json);
    }

    @Override
    public zx3 serialize(CellCdmaSignalStrength src, Type typeOfSrc, az3 context) {
        CellSignalStrengthSerializer serializer = new CellSignalStrengthSerializer();
        // The common fields are written first; the cast requires serializeCommon to return an ry3,
        // or it throws ClassCastException.
        ry3 json = (ry3) serializer.serializeCommon(src, typeOfSrc, context);
        // A field is written only when it differs from the MAX_VALUE marker, so unknown values
        // stay absent and read back as MAX_VALUE.
        if (src.getCdmaDbm() != Integer.MAX_VALUE) {
            json.y("cdmadbm", src.getCdmaDbm());
        }
        if (src.getCdmaEcio() != Integer.MAX_VALUE) {
            json.y("cdmaEcio", src.getCdmaEcio());
        }
        if (src.getCdmaLevel() != Integer.MAX_VALUE) {
            json.y("cdmaLevel", src.getCdmaLevel());
        }
        if (src.getEvdoDbm() != Integer.MAX_VALUE) {
            json.y("evdoDbm", src.getEvdoDbm());
        }
        if (src.getEvdoEcio() != Integer.MAX_VALUE) {
            json.y("evdoEcio", src.getEvdoEcio());
        }
        if (src.getEvdoLevel() != Integer.MAX_VALUE) {
            json.y("evdoLevel", src.getEvdoLevel());
        }
        if (src.getEvdoSnr() != Integer.MAX_VALUE) {
            json.y("evdoSnr", src.getEvdoSnr());
        }
        return json;
    }
}
