package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * A GSM cell's identity (GsmCellIdentitySerializer).
 */
public interface GsmCellIdentity extends CellIdentity {

    int getMnc();

    int getCid();

    int getLac();

    int getArfcn();

    int getBsic();

    long getCellId();

    Class<?> getModelClass();

    /** The cell's channel number (arfcn). */
    int getCode();

    /** mcc, mnc, lac and cid joined: the key of this cell. */
    String getKey();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static long getCellId(GsmCellIdentity identity) {
            return identity.getCid();
        }

        public static Class<?> getModelClass(GsmCellIdentity identity) {
            return GsmCellIdentity.class;
        }

        public static CellType getType(GsmCellIdentity identity) {
            return CellType.GSM;
        }

        public static int getCode(GsmCellIdentity identity) {
            return identity.getArfcn();
        }

        public static String getKey(GsmCellIdentity identity) {
            return CellIdentity.Json.networkKey(identity.getMcc(), identity.getMnc()) + "-" + identity.getLac() + "-" + identity.getCid();
        }

        /** A cell whose cid is known. */
        public static boolean isValid(GsmCellIdentity identity) {
            return identity.getCid() != Integer.MAX_VALUE;
        }

        public static String toJsonString(GsmCellIdentity identity) {
            return CellIdentity.Json.toJson(identity, GsmCellIdentity.class);
        }
    }
}
