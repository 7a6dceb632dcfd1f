package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils;
import com.zalrobex.weplansdk.CellSource;
import com.zalrobex.weplansdk.CellType;
import com.zalrobex.weplansdk.WcdmaCellIdentity;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Writes a WcdmaCellIdentity to a ry3 and reads it back. Integer.MAX_VALUE stands for an
 * unavailable value. Such values are left out when writing, and absent keys become
 * Integer.MAX_VALUE when reading, so they stay unavailable across the round trip.
 */
public final class WcdmaCellIdentitySerializer implements ItemSerializer<WcdmaCellIdentity> {

    /**
     * Cell identity rebuilt from a ry3. Missing integer keys read as Integer.MAX_VALUE, and
     * missing operator names read as null.
     */
    public static final class WcdmaCellIdentityData implements WcdmaCellIdentity {
        private final CellSource source;
        private int cid;
        private int lac;
        private int mcc;
        private int mnc;
        private int psc;
        private int uarfcn;
        private final String operatorNameShort;
        private final String operatorNameLong;

        public WcdmaCellIdentityData(ry3 ry3Var) {
            CellSource cellSource;
            zx3 sourceJson = ry3Var.E("source");
            if (sourceJson == null) {
                cellSource = null;
            } else {
                cellSource = CellSource.Companion.fromValue(sourceJson.e());
            }
            // A missing source key and a value that fromValue maps to null both give
            // CellSource.Unknown.
            this.source = cellSource == null ? CellSource.Unknown : cellSource;
            // I() is checked before E(), so an absent key yields Integer.MAX_VALUE instead of
            // calling e() on a missing element.
            this.cid = ry3Var.I("cid") ? ry3Var.E("cid").e() : Integer.MAX_VALUE;
            this.lac = ry3Var.I("lac") ? ry3Var.E("lac").e() : Integer.MAX_VALUE;
            this.mcc = ry3Var.I("mcc") ? ry3Var.E("mcc").e() : Integer.MAX_VALUE;
            this.mnc = ry3Var.I("mnc") ? ry3Var.E("mnc").e() : Integer.MAX_VALUE;
            this.psc = ry3Var.I("psc") ? ry3Var.E("psc").e() : Integer.MAX_VALUE;
            this.uarfcn = ry3Var.I("uarfcn") ? ry3Var.E("uarfcn").e() : Integer.MAX_VALUE;
            // Absent names stay null. serialize never writes an empty name, so an empty name reads
            // back as null.
            this.operatorNameShort = ry3Var.I("operatorNameShort") ? ry3Var.E("operatorNameShort").q() : null;
            this.operatorNameLong = ry3Var.I("operatorNameLong") ? ry3Var.E("operatorNameLong").q() : null;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getCid() {
            return this.cid;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getMnc() {
            return this.mnc;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public String getOperatorNameLong() {
            return this.operatorNameLong;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public String getOperatorNameShort() {
            return this.operatorNameShort;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public CellSource getSource() {
            return this.source;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getPsc() {
            return this.psc;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getLac() {
            return this.lac;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getUarfcn() {
            return this.uarfcn;
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public boolean isValid() {
            return WcdmaCellIdentity.JsonHelper.isValid(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public long getTimestamp() {
            return WcdmaCellIdentity.JsonHelper.getTimestamp(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public Class<?> getDataClass() {
            return WcdmaCellIdentity.JsonHelper.getDataClass(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public String toJsonString() {
            return WcdmaCellIdentity.JsonHelper.toJson(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public String getDescription() {
            return WcdmaCellIdentity.JsonHelper.getDescription(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getCellHash() {
            return WcdmaCellIdentity.JsonHelper.getCellHash(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public CellType getType() {
            return WcdmaCellIdentity.JsonHelper.getType(this);
        }

        @Override // com.zalrobex.weplansdk.WcdmaCellIdentity
        public int getMcc() {
            return this.mcc;
        }
    }

    // Integer.MAX_VALUE marks a value that is not available
    private final void putIfValid(ry3 ry3Var, String str, int i) {
        if (i != Integer.MAX_VALUE) {
            ry3Var.y(str, Integer.valueOf(i));
        }
    }

    @Override
    public WcdmaCellIdentity deserialize(zx3 zx3Var, Type type, wx3 wx3Var) {
        return new WcdmaCellIdentityData((ry3) zx3Var);
    }

    @Override
    public zx3 serialize(WcdmaCellIdentity wcdmaCellIdentity, Type type, az3 az3Var) {
        ry3 ry3Var = new ry3();
        ry3Var.y("source", Integer.valueOf(wcdmaCellIdentity.getSource().getValue()));
        // Unlike the fields below, mcc and mnc are written even when they equal Integer.MAX_VALUE.
        // Reading returns the same number either way.
        ry3Var.y("mcc", Integer.valueOf(wcdmaCellIdentity.getMcc()));
        ry3Var.y("mnc", Integer.valueOf(wcdmaCellIdentity.getMnc()));
        putIfValid(ry3Var, "cid", wcdmaCellIdentity.getCid());
        putIfValid(ry3Var, "lac", wcdmaCellIdentity.getLac());
        putIfValid(ry3Var, "psc", wcdmaCellIdentity.getPsc());
        // uarfcn is only written on Nougat or later. On older versions the key is left out and
        // reads back as Integer.MAX_VALUE.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            putIfValid(ry3Var, "uarfcn", wcdmaCellIdentity.getUarfcn());
        }
        String operatorNameShort = wcdmaCellIdentity.getOperatorNameShort();
        // Null and empty names are both left out.
        if (operatorNameShort != null && operatorNameShort.length() > 0) {
            ry3Var.z("operatorNameShort", operatorNameShort);
        }
        String operatorNameLong = wcdmaCellIdentity.getOperatorNameLong();
        if (operatorNameLong != null && operatorNameLong.length() > 0) {
            ry3Var.z("operatorNameLong", operatorNameLong);
        }
        return ry3Var;
    }
}
