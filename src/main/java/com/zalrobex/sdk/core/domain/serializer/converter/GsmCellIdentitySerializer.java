/*
 * Converts a GSM cell identity to and from JSON, using Integer.MAX_VALUE on both sides as the
 * marker for a number that is not available. serialize always writes source, mcc and mnc, and
 * writes cid, lac, arfcn and bsic only when they differ from the marker. It adds arfcn and bsic at
 * all only when OSVersionUtils reports Nougat or later, and it skips operator names that are null
 * or empty. deserialize wraps the object in GsmCellIdentityImpl, which turns every absent number
 * back into the marker, so a value left out for being the marker comes back unchanged.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.sdk.core.repository.identity.device.OSVersionUtils;
import com.zalrobex.weplansdk.GsmCellIdentity;
import com.zalrobex.weplansdk.CellSource;
import unnamed.CellType;

import java.lang.reflect.Type;

public final class GsmCellIdentitySerializer implements ItemSerializer<GsmCellIdentity> {

    // Integer.MAX_VALUE marks a value that is not available
    private final void putIfValid(JsonObject s, String key, int value) {
        if (value != Integer.MAX_VALUE) {
            s.addProperty(key, value);
        }
    }

    public GsmCellIdentitySerializer() {

    }

    /**
     * Unlike the EntrySettings serializers, null arguments are rejected: each getClass call throws
     * NullPointerException, including for type and context, which are not otherwise used. An
     * element that is not an object throws ClassCastException.
     */
    @Override
    public GsmCellIdentity deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
        json.getClass();
        type.getClass();
        context.getClass();
        return new GsmCellIdentityImpl((JsonObject) json);
    }

    @Override
    public JsonElement serialize(GsmCellIdentity src, Type type, JsonSerializationContext context) {
        // A null src throws NullPointerException here instead of returning null.
        src.getClass();
        type.getClass();
        context.getClass();
        JsonObject s = new JsonObject();
        // The source is stored as its numeric value and mapped back through
        // CellSource.Companion.fromValue when read.
        s.addProperty("source", src.getSource().getValue());
        // mcc and mnc bypass putIfValid, so a marker value is written as 2147483647 and reads back
        // as that same marker.
        s.addProperty("mcc", src.getMcc());
        s.addProperty("mnc", src.getMnc());
        putIfValid(s, "cid", src.getCid());
        putIfValid(s, "lac", src.getLac());
        // On earlier versions arfcn and bsic are never written, so they read back as
        // Integer.MAX_VALUE whatever the source held.
        if (OSVersionUtils.isGreaterOrEqualThanNougat()) {
            putIfValid(s, "arfcn", src.getArfcn());
            putIfValid(s, "bsic", src.getBsic());
        }
        String operatorNameShort = src.getOperatorNameShort();
        // An empty name is dropped just like null, and the reader returns null for a missing key,
        // so "" comes back as null.
        if (!(operatorNameShort == null ||operatorNameShort.length() == 0)) {
            s.addProperty("operatorNameShort", operatorNameShort);
        }
        String operatorNameLong = src.getOperatorNameLong();
        if (!(operatorNameLong == null ||operatorNameLong.length() == 0)) {
            s.addProperty("operatorNameLong", operatorNameLong);
        }

        return s;
    }

    public static final class GsmCellIdentityImpl implements GsmCellIdentity {

        private final CellSource source;

        private int cid = Integer.MAX_VALUE;

        private int lac = Integer.MAX_VALUE;

        private int mcc = Integer.MAX_VALUE;

        private int mnc = Integer.MAX_VALUE;

        private int arfcn = Integer.MAX_VALUE;

        private int bsic = Integer.MAX_VALUE;

        private final String operatorNameShort;

        private final String operatorNameLong;

        /**
         * Throws NullPointerException for null json. has() is used, so only absent keys take the
         * marker or null, while a key holding JSON null makes getAsInt or getAsString throw.
         */
        public GsmCellIdentityImpl(JsonObject json) {

            super();

            json.getClass();
            CellSource cellSource = null;
            JsonElement source = json.get("source");
            if (source != null) {
                int sourceInt = source.getAsInt();
                cellSource = CellSource.Companion.fromValue(sourceInt);
            }

            // An absent source key, or a value CellSource.Companion.fromValue maps to null, becomes
            // CellSource.Unknown.
            if (cellSource == null) {
                cellSource = CellSource.Unknown;
            }

            this.source = cellSource;

            // For example, {"lac":1234} gives source CellSource.Unknown, lac 1234, and
            // Integer.MAX_VALUE for cid, mcc, mnc, arfcn and bsic.
            this.cid = json.has("cid") ? json.get("cid").getAsInt() : Integer.MAX_VALUE;
            this.lac = json.has("lac") ? json.get("lac").getAsInt() : Integer.MAX_VALUE;
            this.mcc = json.has("mcc") ? json.get("mcc").getAsInt() : Integer.MAX_VALUE;
            this.mnc = json.has("mnc") ? json.get("mnc").getAsInt() : Integer.MAX_VALUE;
            this.arfcn = json.has("arfcn") ? json.get("arfcn").getAsInt() : Integer.MAX_VALUE;
            this.bsic = json.has("bsic") ? json.get("bsic").getAsInt() : Integer.MAX_VALUE;
            this.operatorNameShort = json.has("operatorNameShort") ? json.get("operatorNameShort").getAsString() : null;
            this.operatorNameLong = json.has("operatorNameLong") ? json.get("operatorNameLong").getAsString() : null;
        }

        /**
         * The derived values (cell id, model class, type, code, key, validity and JSON text) are
         * not stored; each call passes this object to GsmCellIdentity.DefaultImpls.
         */
        @Override
        public long getCellId() {
            return GsmCellIdentity.DefaultImpls.getCellId(this);
        }

        @Override
        public Class<?> getModelClass() {
            return GsmCellIdentity.DefaultImpls.getModelClass(this);
        }

        @Override
        public int getBsic() {
            return this.bsic;
        }

        @Override
        public int getMcc() {
            return this.mcc;
        }

        @Override
        public int getMnc() {
            return this.mnc;
        }

        @Override
        public CellSource getSource() {
            return this.source;
        }

        @Override
        public CellType getType() {
            return GsmCellIdentity.DefaultImpls.getType(this);
        }

        @Override
        public int getLac() {
            return this.lac;
        }

        @Override
        public int getCid() {
            return this.cid;
        }

        @Override
        public int getArfcn() {
            return this.arfcn;
        }

        @Override
        public String getOperatorNameLong() {
            return this.operatorNameLong;
        }

        @Override
        public String getOperatorNameShort() {
            return this.operatorNameShort;
        }

        @Override
        public int getCode() {
            return GsmCellIdentity.DefaultImpls.getCode(this);
        }

        @Override
        public String getKey() {
            return GsmCellIdentity.DefaultImpls.getKey(this);
        }

        @Override
        public boolean isValid() {
            return GsmCellIdentity.DefaultImpls.isValid(this);
        }

        @Override
        public String toJsonString() {
            return GsmCellIdentity.DefaultImpls.toJsonString(this);
        }
    }
}
