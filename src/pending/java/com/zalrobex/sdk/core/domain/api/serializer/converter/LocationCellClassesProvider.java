package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.weplansdk.GsonFactory;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class LocationCellClassesProvider extends h34 implements l43 {
    public static final LocationCellClassesProvider INSTANCE = new LocationCellClassesProvider();

    public LocationCellClassesProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Cell is the target type serializeCell passes to C; NeighbourCell is listed too, though
        // serializeCell never passes it.
        Class<?>[] extraClasses1 = {Cell.class, NeighbourCell.class};
        return GsonFactory.Companion.create(t01.o(extraClasses1));
    }
}
