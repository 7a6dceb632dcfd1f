package com.zalrobex.weplansdk;

/**
 * What a neighbour cell may carry beside its identity and signal. Written here from its one caller,
 * NeighbourCell, which takes it (null from every creator) and calls no member of it.
 */
public interface CellExtra {
}
