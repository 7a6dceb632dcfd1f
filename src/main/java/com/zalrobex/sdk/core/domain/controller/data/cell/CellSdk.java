package com.zalrobex.sdk.core.domain.controller.data.cell;

import com.zalrobex.weplansdk.CellConnectionState;
import com.zalrobex.weplansdk.CellIdentity;
import com.zalrobex.weplansdk.CellSignalStrength;

import unnamed.CellType;

/**
 * One reading of a cell as CellSerializer writes and reads it. Written here from its callers (CellSerializer,
 * CellDataSerializer); the model class is Cell.
 */
public interface CellSdk {

    CellType getType();

    CellIdentity getIdentity();

    /** null where no signal was read. */
    CellSignalStrength getSignalStrength();

    /** The signal of the second technology of a dual connection (LTE with NR), null where there is none. */
    CellSignalStrength getSecondarySignalStrength();

    CellConnectionState getConnectionInfo();
}
