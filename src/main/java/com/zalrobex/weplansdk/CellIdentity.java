package com.zalrobex.weplansdk;

import unnamed.CellType;

/**
 * What every cell identity has, whatever its radio technology (GsmCellIdentity, CellCdmaIdentity,
 * WcdmaCellIdentity, LteCellIdentity). Integer.MAX_VALUE marks a value that is not available.
 */
public interface CellIdentity {

    CellSource getSource();

    CellType getType();

    int getMcc();

    String getOperatorNameShort();

    String getOperatorNameLong();

    boolean isValid();

    String toJsonString();

    /**
     * The identity's JSON through the converter registered for its type.
     */
    final class Json {
        private Json() {
        }

        public static String toJson(CellIdentity identity, Class<?> type) {
            return GsonFactory.Companion.create(java.util.Collections.singletonList(type)).toJson(identity, type);
        }

        /** mcc and mnc joined, the key of the operator's network. */
        public static String networkKey(int mcc, int mnc) {
            return mcc + "-" + mnc;
        }
    }
}
