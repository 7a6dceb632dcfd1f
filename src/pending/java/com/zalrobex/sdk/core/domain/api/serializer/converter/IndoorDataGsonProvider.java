package com.zalrobex.sdk.core.domain.api.serializer.converter;

import com.zalrobex.sdk.core.domain.controller.data.cell.model.neighbour.NeighbourCell;
import com.zalrobex.sdk.core.domain.controller.data.sensor.generic.model.SensorEventInfo;
import com.zalrobex.weplansdk.BatteryInfo;
import com.zalrobex.weplansdk.CellDataInfo;
import com.zalrobex.weplansdk.GsonFactory;
import com.zalrobex.weplansdk.ScreenUsageInfo;

import unnamed.h34;
import unnamed.l43;
import unnamed.t01;
import unnamed.ya3;

final class IndoorDataGsonProvider extends h34 implements l43 {

    public static final IndoorDataGsonProvider INSTANCE = new IndoorDataGsonProvider();

    public  IndoorDataGsonProvider() {
        super(0);
    }

    @Override
    public final ya3 invoke() {
        // Supplies the Gson for nested indoor objects: cell data, screen usage, battery, sensor
        // events and neighbour cells. A new nested type written with it should be added to this
        // list.
        return GsonFactory.Factory.create(t01.o(new Class[]{CellDataInfo.class, ScreenUsageInfo.class, BatteryInfo.class, SensorEventInfo.class, NeighbourCell.class}));
    }
}
