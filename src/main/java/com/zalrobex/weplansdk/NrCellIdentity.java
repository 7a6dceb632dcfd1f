package com.zalrobex.weplansdk;

/**
 * An NR (5G) cell's identity. Written here from its callers (NeighbourCell's NrCell, the identity class of
 * CellType.NR that CellSerializer registers): they name no member of it beyond CellIdentity's, and no file
 * gives it a converter.
 */
public interface NrCellIdentity extends CellIdentity {
}
