package com.zalrobex.weplansdk;

import com.zalrobex.utils.date.WeplanDate;

/**
 * A cell's connection to the device at a date (CellConnectionInfoSerializer). isRegistered is null when not
 * known.
 */
public interface CellConnectionState {

    Boolean isRegistered();

    CellConnectionStatus getConnectionStatus();

    WeplanDate getDate();

    boolean isConnected();

    /**
     * Members the interface computes from the others.
     */
    final class DefaultImpls {
        private DefaultImpls() {
        }

        /** The device is registered with the cell. */
        public static boolean isConnected(CellConnectionState state) {
            return Boolean.TRUE.equals(state.isRegistered());
        }
    }
}
