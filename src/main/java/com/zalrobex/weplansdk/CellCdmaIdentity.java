package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A CDMA cell's identity (CdmaCellIdentitySerializer). CDMA names its operator by system and network id, not
 * by mcc.
 */
public interface CellCdmaIdentity extends CellIdentity {

    int getBasestationId();

    int getLatitude();

    int getLongitude();

    int getNetworkId();

    int getSystemId();

    long getCellId();

    Class getCellIdentityClass();

    /** systemId and networkId joined, the key of the operator's network. */
    String getOperatorCode();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static long getCellId(CellCdmaIdentity identity) {
            return identity.getBasestationId();
        }

        public static Class getCellIdentityClass(CellCdmaIdentity identity) {
            return CellCdmaIdentity.class;
        }

        public static CellType getType(CellCdmaIdentity identity) {
            return CellType.CDMA;
        }

        /** Not available for CDMA. */
        public static int getMcc(CellCdmaIdentity identity) {
            return Integer.MAX_VALUE;
        }

        public static String getOperatorCode(CellCdmaIdentity identity) {
            return CellIdentity.Json.networkKey(identity.getSystemId(), identity.getNetworkId());
        }

        /** A cell whose base station id is known. */
        public static boolean isValid(CellCdmaIdentity identity) {
            return identity.getBasestationId() != Integer.MAX_VALUE;
        }

        public static String toJsonString(CellCdmaIdentity identity) {
            return CellIdentity.Json.toJson(identity, CellCdmaIdentity.class);
        }
    }
}
