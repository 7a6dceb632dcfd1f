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

    default boolean isConnected() {
        return DefaultImpls.isConnected(this);
    }

    /** Nothing is known of the connection: no date, an unknown status and no registration (CellSerializer). */
    default boolean isEmpty() {
        return getDate().getMillis() == 0L && getConnectionStatus() == CellConnectionStatus.Unknown && isRegistered() == null;
    }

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
