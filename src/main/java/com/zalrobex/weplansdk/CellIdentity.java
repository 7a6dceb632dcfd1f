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

    /** The cell's id within its operator's network; Integer.MAX_VALUE where the technology gives none. */
    default long getCellId() {
        return Integer.MAX_VALUE;
    }

    /** The class that the identity's converter is registered under (CellSerializer). */
    default Class<? extends CellIdentity> identityClass() {
        return getType().classes.identity;
    }

    /** The identity of a cell that nothing is known of (Cell.Unknown, NeighbourCell.UnknownCell). */
    final class Unknown implements CellIdentity {
        public static final Unknown instance = new Unknown();

        private Unknown() {
        }

        @Override
        public CellSource getSource() {
            return CellSource.Unknown;
        }

        @Override
        public CellType getType() {
            return CellType.UNKNOWN;
        }

        @Override
        public int getMcc() {
            return Integer.MAX_VALUE;
        }

        @Override
        public String getOperatorNameShort() {
            return "";
        }

        @Override
        public String getOperatorNameLong() {
            return "";
        }

        @Override
        public boolean isValid() {
            return false;
        }

        @Override
        public String toJsonString() {
            return "{}";
        }
    }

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
