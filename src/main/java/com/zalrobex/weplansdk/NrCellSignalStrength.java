package com.zalrobex.weplansdk;

/**
 * An NR (5G) cell's signal strength. Written here from its callers (NeighbourCell's NrCell, the signal class of
 * CellType.NR that CellSerializer registers): they name no member of it beyond CellSignalStrength's, and no
 * file gives it a converter.
 */
public interface NrCellSignalStrength extends CellSignalStrength {
}
