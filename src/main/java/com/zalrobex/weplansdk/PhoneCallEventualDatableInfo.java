package com.zalrobex.weplansdk;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;

import java.util.List;

/**
 * Written here from its callers (PhoneCallEventualDatableInfoSerializer, PhoneCallSyncableSerializer):
 * the state of a call at one end (its start dimensions, or the call record itself at its end): the
 * event's state with whether VoLTE and Wi-Fi calling were available and the neighbouring cells.
 */
public interface PhoneCallEventualDatableInfo extends EventualDatableInfo {
    boolean getVolteAvailable();

    boolean getVoWifiAvailable();

    List<NeighbourCell> getNeighbouringCells();
}
