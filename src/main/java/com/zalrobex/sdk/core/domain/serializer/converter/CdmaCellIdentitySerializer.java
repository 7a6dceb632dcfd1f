/*
 * Converts CDMA cell identities to and from JSON. The nested CdmaCellIdentity reads a "source"
 * code, five integer identity fields and two operator names, using Integer.MAX_VALUE for a missing
 * integer and null for a missing name. serialize always writes "source" and writes the rest only
 * when a basestation id is known. Together these rules make MAX_VALUE the unknown marker: an
 * identity with basestationId MAX_VALUE is written as just {"source": n}, and it reads back with
 * every integer at MAX_VALUE and both names null.
 */
package com.zalrobex.sdk.core.domain.serializer.converter;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellCdmaIdentity;
import com.zalrobex.weplansdk.CellSource;
import unnamed.CellType;

import java.lang.reflect.Type;

public final class CdmaCellIdentitySerializer implements ItemSerializer<CellCdmaIdentity> {

    /**
     * Holds the parsed identity; cell id, identity class, type, MCC, operator code, validity and
     * JSON text are derived by CellCdmaIdentity.DefaultImpls from this object rather than stored.
     */
    public static final class CdmaCellIdentity implements CellCdmaIdentity {

        private final CellSource source;
        private int basestationId;
        private int latitude;
        private int longitude;
        private int networkId;
        private int systemId;
        private final String operatorNameShort;
        private final String operatorNameLong;

        public CdmaCellIdentity(JsonObject json) {
            JsonElement sourceElement = json.get("source");
            CellSource cellSource;
            if (sourceElement == null) {
                cellSource = null;
            } else {
                cellSource = CellSource.Companion.fromValue(sourceElement.getAsInt());
            }
            // An absent "source", or a null result from CellSource.Companion.fromValue, becomes
            // CellSource.Unknown.
            this.source = cellSource == null ? CellSource.Unknown : cellSource;

            // Each integer is checked with json.has, so only absence gives Integer.MAX_VALUE; a
            // key that is present must hold a value getAsInt can read.
            this.basestationId = json.has("basestationId") ? json.get("basestationId").getAsInt() : Integer.MAX_VALUE;
            this.latitude = json.has("latitude") ? json.get("latitude").getAsInt() : Integer.MAX_VALUE;
            this.longitude = json.has("longitude") ? json.get("longitude").getAsInt() : Integer.MAX_VALUE;
            this.networkId = json.has("networkId") ? json.get("networkId").getAsInt() : Integer.MAX_VALUE;
            this.systemId = json.has("systemId") ? json.get("systemId").getAsInt() : Integer.MAX_VALUE;
            // Names stay null when absent, and serialize skips null or empty names, so an identity
            // with an empty name reads back with null there.
            this.operatorNameShort = json.has("operatorNameShort") ? json.get("operatorNameShort").getAsString() : null;
            this.operatorNameLong = json.has("operatorNameLong") ? json.get("operatorNameLong").getAsString() : null;
        }

        @Override
        public long getCellId() {
            return CellCdmaIdentity.DefaultImpls.getCellId(this);
        }

        @Override
        public Class getCellIdentityClass() {
            return CellCdmaIdentity.DefaultImpls.getCellIdentityClass(this);
        }

        @Override
        public int getLatitude() {
            return latitude;
        }

        @Override
        public int getLongitude() {
            return longitude;
        }

        @Override
        public CellSource getSource() {
            return source;
        }

        @Override
        public CellType getType() {
            return CellCdmaIdentity.DefaultImpls.getType(this);
        }

        @Override
        public int getSystemId() {
            return systemId;
        }

        @Override
        public String getOperatorNameShort() {
            return operatorNameShort;
        }

        @Override
        public String getOperatorNameLong() {
            return operatorNameLong;
        }

        @Override
        public int getMcc() {
            return CellCdmaIdentity.DefaultImpls.getMcc(this);
        }

        @Override
        public String getOperatorCode() {
            return CellCdmaIdentity.DefaultImpls.getOperatorCode(this);
        }

        @Override
        public boolean isValid() {
            return CellCdmaIdentity.DefaultImpls.isValid(this);
        }

        @Override
        public String toJsonString() {
            return CellCdmaIdentity.DefaultImpls.toJsonString(this);
        }

        @Override
        public int getBasestationId() {
            return basestationId;
        }

        @Override
        public int getNetworkId() {
            return networkId;
        }
    }

    /**
     * There is no null guard here, so json must be a non-null JsonObject.
     */
    @Override
    public CellCdmaIdentity deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return new CdmaCellIdentity((JsonObject) json);
    }

    @Override
    public JsonElement serialize(CellCdmaIdentity src, Type typeOfSrc, JsonSerializationContext context) {
        JsonObject json = new JsonObject();
        // The source code is written unconditionally, so getSource() must not be null; identities
        // built here always have one, at least CellSource.Unknown.
        json.addProperty("source", src.getSource().getValue());

        // Identity fields are only written when a basestation id is known
        if (src.getBasestationId() < Integer.MAX_VALUE) {
            // Latitude, longitude and the other ids are written even if they still hold MAX_VALUE;
            // only basestationId gates this block.
            json.addProperty("basestationId", src.getBasestationId());
            json.addProperty("latitude", src.getLatitude());
            json.addProperty("longitude", src.getLongitude());
            json.addProperty("networkId", src.getNetworkId());
            json.addProperty("systemId", src.getSystemId());
            String operatorNameShort = src.getOperatorNameShort();
            if (operatorNameShort != null && operatorNameShort.length() > 0) {
                json.addProperty("operatorNameShort", operatorNameShort);
            }
            String operatorNameLong = src.getOperatorNameLong();
            if (operatorNameLong != null && operatorNameLong.length() > 0) {
                json.addProperty("operatorNameLong", operatorNameLong);
            }
        }
        return json;
    }
}
