/*
 * serialize always writes source, mcc and mnc, writes cid, lac and psc through putIfValid, writes
 * uarfcn only on Nougat or later, and writes operator names only when they are non-empty.
 * deserialize wraps the JsonObject in WcdmaCellIdentityData, which reads every key at once in its
 * constructor. Validity, hash, description, type, timestamp and data class are computed by
 * WcdmaCellIdentity.JsonHelper from this object's getters. The key names written in serialize must
 * match the literal ones read in the constructor.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils;
import com.zalrobex.weplansdk.CellSource;
import unnamed.CellType;
import com.zalrobex.weplansdk.WcdmaCellIdentity;

import java.lang.reflect.Type;

/**
 * Writes a WcdmaCellIdentity to a JsonObject and reads it back. Integer.MAX_VALUE stands for an
 * unavailable value. Such values are left out when writing, and absent keys become
 * Integer.MAX_VALUE when reading, so they stay unavailable across the round trip.
 */
public final class WcdmaCellIdentitySerializer implements ItemSerializer<WcdmaCellIdentity> {

    /**
     * Cell identity rebuilt from a JsonObject. Missing integer keys read as Integer.MAX_VALUE, and
     * missing operator names read as null.
     */
    public static final class WcdmaCellIdentityData implements WcdmaCellIdentity {
        /**
         * Falls back to CellSource.Unknown both when the source key is absent and whenever
         * fromValue yields null.
         */
        private final CellSource source;
        private int cid;
        private int lac;
        private int mcc;
        private int mnc;
        private int psc;
        private int uarfcn;
        private final String operatorNameShort;
        private final String operatorNameLong;

        /**
         * A present integer key whose value cannot be read as an int makes getAsInt throw, so the
         * whole object fails to build.
         */
        public WcdmaCellIdentityData(JsonObject ry3Var) {
            CellSource cellSource;
            JsonElement sourceJson = ry3Var.get("source");
            if (sourceJson == null) {
                cellSource = null;
            } else {
                cellSource = CellSource.Companion.fromValue(sourceJson.getAsInt());
            }
            this.source = cellSource == null ? CellSource.Unknown : cellSource;
            // has() is checked before get(), so an absent key yields Integer.MAX_VALUE instead of
            // calling getAsInt() on a missing element.
            this.cid = ry3Var.has("cid") ? ry3Var.get("cid").getAsInt() : Integer.MAX_VALUE;
            this.lac = ry3Var.has("lac") ? ry3Var.get("lac").getAsInt() : Integer.MAX_VALUE;
            this.mcc = ry3Var.has("mcc") ? ry3Var.get("mcc").getAsInt() : Integer.MAX_VALUE;
            this.mnc = ry3Var.has("mnc") ? ry3Var.get("mnc").getAsInt() : Integer.MAX_VALUE;
            this.psc = ry3Var.has("psc") ? ry3Var.get("psc").getAsInt() : Integer.MAX_VALUE;
            this.uarfcn = ry3Var.has("uarfcn") ? ry3Var.get("uarfcn").getAsInt() : Integer.MAX_VALUE;
            // serialize skips empty names, so a name of "" round trips to null, not "".
            this.operatorNameShort = ry3Var.has("operatorNameShort") ? ry3Var.get("operatorNameShort").getAsString() : null;
            this.operatorNameLong = ry3Var.has("operatorNameLong") ? ry3Var.get("operatorNameLong").getAsString() : null;
        }

        /**
         * Getters return the values fixed in the constructor; an unavailable integer reads as
         * Integer.MAX_VALUE, not zero.
         */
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
            // isValid, like getTimestamp, getDataClass, toJsonString, getDescription, getCellHash
            // and getType, is delegated to WcdmaCellIdentity.JsonHelper with this object.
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
    private final void putIfValid(JsonObject ry3Var, String str, int i) {
        // For example a cid of Integer.MAX_VALUE writes no cid key, and WcdmaCellIdentityData
        // reads the absent key back as Integer.MAX_VALUE; any other value, including 0 or a
        // negative number, is written.
        if (i != Integer.MAX_VALUE) {
            ry3Var.addProperty(str, Integer.valueOf(i));
        }
    }

    @Override
    public WcdmaCellIdentity deserialize(JsonElement zx3Var, Type type, JsonDeserializationContext wx3Var) {
        // The element is cast straight to JsonObject; a non-object element throws
        // ClassCastException, and all fields are read before this returns.
        return new WcdmaCellIdentityData((JsonObject) zx3Var);
    }

    @Override
    public JsonElement serialize(WcdmaCellIdentity wcdmaCellIdentity, Type type, JsonSerializationContext az3Var) {
        JsonObject ry3Var = new JsonObject();
        // getSource must return non-null, since getValue is called on it; source is always
        // written, so it reads back as fromValue of that value.
        ry3Var.addProperty("source", Integer.valueOf(wcdmaCellIdentity.getSource().getValue()));
        // mcc and mnc skip putIfValid, so an unavailable Integer.MAX_VALUE is stored as a number
        // and reads back as the same value.
        ry3Var.addProperty("mcc", Integer.valueOf(wcdmaCellIdentity.getMcc()));
        ry3Var.addProperty("mnc", Integer.valueOf(wcdmaCellIdentity.getMnc()));
        putIfValid(ry3Var, "cid", wcdmaCellIdentity.getCid());
        putIfValid(ry3Var, "lac", wcdmaCellIdentity.getLac());
        putIfValid(ry3Var, "psc", wcdmaCellIdentity.getPsc());
        // Below Nougat uarfcn is never written, so it reads back as Integer.MAX_VALUE whatever the
        // object held.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            putIfValid(ry3Var, "uarfcn", wcdmaCellIdentity.getUarfcn());
        }
        String operatorNameShort = wcdmaCellIdentity.getOperatorNameShort();
        // Null and empty names are both left out, and both read back as null.
        if (operatorNameShort != null && operatorNameShort.length() > 0) {
            ry3Var.addProperty("operatorNameShort", operatorNameShort);
        }
        String operatorNameLong = wcdmaCellIdentity.getOperatorNameLong();
        if (operatorNameLong != null && operatorNameLong.length() > 0) {
            ry3Var.addProperty("operatorNameLong", operatorNameLong);
        }
        return ry3Var;
    }
}
