/*
 * Supplies LocationCellSyncableSerializer with the Gson it uses for the latest carrier cell. As a
 * no-argument Kotlin function it is passed to LazyKt.lazy, so invoke runs on first use and its
 * result is kept.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.Cell;
import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.weplansdk.GsonFactory;

final class LocationCellClassesProvider extends Lambda implements Function0 {
    /**
     * Stateless singleton that holds no fields, so one instance backs the Lazy.
     */
    public static final LocationCellClassesProvider INSTANCE = new LocationCellClassesProvider();

    public LocationCellClassesProvider() {
        // The arity of 0 matches Function0, whose invoke takes no arguments.
        super(0);
    }

    @Override
    public final Gson invoke() {
        // Cell is the target type serializeCell passes to toJsonTree; NeighbourCell is listed too, though
        // serializeCell never passes it.
        Class<?>[] extraClasses1 = {Cell.class, NeighbourCell.class};
        return GsonFactory.Companion.create(CollectionsKt.listOf(extraClasses1));
    }
}
