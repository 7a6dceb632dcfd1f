/*
 * Supplies the lazy initializer for NeighbourCell's JSON parser. When the lazy value is first
 * read, invoke builds a GsonParser for NeighbourCell through GsonFactory.
 */
package com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour;

import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.GsonParser;

import unnamed.EntityFactory;
import unnamed.LambdaBase;

final class NeighbourCellDbInit extends LambdaBase implements EntityFactory {
    public static final NeighbourCellDbInit instance = new NeighbourCellDbInit();

    public NeighbourCellDbInit() {
        // An arity of zero matches invoke, which takes no arguments.
        super(0);
    }

    @Override
    public final GsonParser invoke() {
        return GsonFactory.Factory.create(NeighbourCell.class);
    }
}
