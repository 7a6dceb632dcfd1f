package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A WCDMA cell's identity (WcdmaCellIdentitySerializer).
 */
public interface WcdmaCellIdentity extends CellIdentity {

    int getMnc();

    int getCid();

    int getLac();

    int getPsc();

    int getUarfcn();

    /** The cell's id (cid), as the other technologies' getCellId. */
    long getTimestamp();

    @Override
    default long getCellId() {
        return getTimestamp();
    }

    Class<?> getDataClass();

    /** mcc and mnc joined, the key of the operator's network. */
    String getDescription();

    /** The cell's channel number (uarfcn). */
    int getCellHash();

    /**
     * Members the interface computes from the others.
     */
    final class JsonHelper {
        private JsonHelper() {
        }

        public static long getTimestamp(WcdmaCellIdentity identity) {
            return identity.getCid();
        }

        public static Class<?> getDataClass(WcdmaCellIdentity identity) {
            return WcdmaCellIdentity.class;
        }

        public static CellType getType(WcdmaCellIdentity identity) {
            return CellType.WCDMA;
        }

        public static String getDescription(WcdmaCellIdentity identity) {
            return CellIdentity.Json.networkKey(identity.getMcc(), identity.getMnc());
        }

        public static int getCellHash(WcdmaCellIdentity identity) {
            return identity.getUarfcn();
        }

        /** A cell whose cid is known. */
        public static boolean isValid(WcdmaCellIdentity identity) {
            return identity.getCid() != Integer.MAX_VALUE;
        }

        public static String toJson(WcdmaCellIdentity identity) {
            return CellIdentity.Json.toJson(identity, WcdmaCellIdentity.class);
        }
    }
}
