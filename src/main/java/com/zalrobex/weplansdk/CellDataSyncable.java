package com.zalrobex.weplansdk;

/**
 * Written here from its caller (CustomKpiSerializerProvider, which registers CellDataSyncableSerializer,
 * a serializer of CellDataEvent, under it): the cell data record that the KPI sync sends.
 */
public interface CellDataSyncable extends CellDataEvent {
}
