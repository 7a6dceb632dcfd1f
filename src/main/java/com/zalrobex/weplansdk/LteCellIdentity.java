package com.zalrobex.weplansdk;

import java.util.List;

import unnamed.CellType;

/**
 * An LTE cell's identity (LteCellIdentitySerializer).
 */
public interface LteCellIdentity extends CellIdentity {

    int getMnc();

    int getCi();

    int getPci();

    int getTac();

    int getEarfcn();

    int getBandwidth();

    List<Integer> getBands();

    long getCellId();

    Class getIdentityClass();

    /** The cell's channel number (earfcn). */
    int getChannel();

    String getNetworkKey();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static long getCellId(LteCellIdentity identity) {
            return identity.getCi();
        }

        public static Class getIdentityClass(LteCellIdentity identity) {
            return LteCellIdentity.class;
        }

        public static CellType getType(LteCellIdentity identity) {
            return CellType.LTE;
        }

        public static int getChannel(LteCellIdentity identity) {
            return identity.getEarfcn();
        }

        public static String getNetworkKey(LteCellIdentity identity) {
            return CellIdentity.Json.networkKey(identity.getMcc(), identity.getMnc());
        }

        /** A cell whose ci is known. */
        public static boolean isValid(LteCellIdentity identity) {
            return identity.getCi() != Integer.MAX_VALUE;
        }

        public static String toJsonString(LteCellIdentity identity) {
            return CellIdentity.Json.toJson(identity, LteCellIdentity.class);
        }
    }
}
