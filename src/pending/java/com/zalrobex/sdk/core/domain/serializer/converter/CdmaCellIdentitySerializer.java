package com.zalrobex.sdk.core.domain.serializer.converter;

import com.zalrobex.sdk.core.domain.serializer.ItemSerializer;
import com.zalrobex.weplansdk.CellCdmaIdentity;
import com.zalrobex.weplansdk.CellSource;
import com.zalrobex.weplansdk.CellType;

import java.lang.reflect.Type;

import unnamed.az3;
import unnamed.ry3;
import unnamed.wx3;
import unnamed.zx3;

/**
 * Serializer for CellCdmaIdentity. Integer.MAX_VALUE marks an unknown numeric field, and null
 * marks an unknown operator name.
 */
public final class CdmaCellIdentitySerializer implements ItemSerializer<CellCdmaIdentity> {

    public static final class CdmaCellIdentity implements CellCdmaIdentity {

        private final CellSource source;
        private int basestationId;
        private int latitude;
        private int longitude;
        private int networkId;
        private int systemId;
        private final String operatorNameShort;
        private final String operatorNameLong;

        public CdmaCellIdentity(ry3 json) {
            zx3 sourceElement = json.E("source");
            CellSource cellSource;
            if (sourceElement == null) {
                cellSource = null;
            } else {
                cellSource = CellSource.Companion.get(sourceElement.e());
            }
            // An absent or unmapped source code becomes CellSource.Unknown.
            this.source = cellSource == null ? CellSource.Unknown : cellSource;

            // An absent field keeps the MAX_VALUE marker, which serialize tests for.
            this.basestationId = json.I("basestationId") ? json.E("basestationId").e() : Integer.MAX_VALUE;
            this.latitude = json.I("latitude") ? json.E("latitude").e() : Integer.MAX_VALUE;
            this.longitude = json.I("longitude") ? json.E("longitude").e() : Integer.MAX_VALUE;
            this.networkId = json.I("networkId") ? json.E("networkId").e() : Integer.MAX_VALUE;
            this.systemId = json.I("systemId") ? json.E("systemId").e() : Integer.MAX_VALUE;
            this.operatorNameShort = json.I("operatorNameShort") ? json.E("operatorNameShort").q() : null;
            this.operatorNameLong = json.I("operatorNameLong") ? json.E("operatorNameLong").q() : null;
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
     * There is no null guard here, so json must be a non-null ry3.
     */
    @Override
    public CellCdmaIdentity deserialize(zx3 json, Type typeOfT, wx3 context) {
        return new CdmaCellIdentity((ry3) json);
    }

    @Override
    public zx3 serialize(CellCdmaIdentity src, Type typeOfSrc, az3 context) {
        ry3 json = new ry3();
        // The source is written even when every identity field is unknown.
        json.y("source", src.getSource().getValue());

        // Identity fields are only written when a basestation id is known
        if (src.getBasestationId() < Integer.MAX_VALUE) {
            json.y("basestationId", src.getBasestationId());
            json.y("latitude", src.getLatitude());
            json.y("longitude", src.getLongitude());
            json.y("networkId", src.getNetworkId());
            json.y("systemId", src.getSystemId());
            String operatorNameShort = src.getOperatorNameShort();
            // Empty names are omitted. For example, an operatorNameShort of "" is not written and
            // reads back as null.
            if (operatorNameShort != null && operatorNameShort.length() > 0) {
                json.z("operatorNameShort", operatorNameShort);
            }
            String operatorNameLong = src.getOperatorNameLong();
            if (operatorNameLong != null && operatorNameLong.length() > 0) {
                json.z("operatorNameLong", operatorNameLong);
            }
        }
        return json;
    }
}
