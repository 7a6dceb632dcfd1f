/*
 * Builds the Gson that IndoorDataSyncableSerializer uses for nested values, registering CellData,
 * ScreenUsageInfo, BatteryInfo, SensorEventInfo and NeighbourCell with GsonFactory.
 */
package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.google.gson.Gson;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.CellData;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.ScreenUsageInfo;

final class IndoorDataGsonProvider extends Lambda implements Function0 {

    public static final IndoorDataGsonProvider INSTANCE = new IndoorDataGsonProvider();

    public  IndoorDataGsonProvider() {
        super(0);
    }

    /**
     * Each call builds a new Gson; the lazy holder in IndoorDataSyncableSerializer invokes it once
     * and reuses the result.
     */
    @Override
    public final Gson invoke() {
        return GsonFactory.Companion.create(CollectionsKt.listOf(new Class[]{CellData.class, ScreenUsageInfo.class, BatteryInfo.class, SensorEventInfo.class, NeighbourCell.class}));
    }
}
